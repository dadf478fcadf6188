/*
 * Serves search-transfer data from one remote service and two local tables. Recommended trips come
 * from the network, with an Authorization header built from stored preferences. Recent airports
 * and addresses are saved by looking each one up by id and then inserting or updating it.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.data.repository

import com.haroldadmin.cnradapter.NetworkResponse
import app.dao.AddressDao
import app.dao.AirportDao
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.belsalor.ui.searchtransfer.data.service.SearchTransferService
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import prefs.PreferenceStore
import transfersearch.SearchTransferRepository

class SearchTransferRepositoryImpl(
    private val searchTransferService: SearchTransferService,
    private val airportDao: AirportDao,
    private val addressDao: AddressDao,
    private val preferences: PreferenceStore
) :
    SearchTransferRepository {

    /**
     * Read on each call, so a token saved later is picked up. A missing token yields "Bearer "
     * with nothing after it.
     */
    private val bearerToken: String
        get() {
            val token = preferences.sharedPreferences.getString(
                "token",
                ""
            )
            return "Bearer $token"
        }

    /**
     * Works as an upsert keyed on airport.id. If the lookup returns null there is no stored row,
     * so the entity is inserted; otherwise the stored row is updated with this one.
     */
    override suspend fun insertAirport(airport: AirportEntity) {
        val airportFromDatabase = airportDao
            .getAirportByCode(airport.id)

        if (airportFromDatabase == null) {
            airportDao.insert(airport)
        } else {
            airportDao.update(airport)
        }
    }

    /**
     * Returns the service's NetworkResponse unchanged, so both the success case and the
     * ErrorResponse case reach the caller without being unwrapped here.
     */
    override suspend fun getRecommendedTrip(): NetworkResponse<RecommendedTripResponse, ErrorResponse> =
        searchTransferService.getRecommendedTrip(
            token = bearerToken,
            apiKey = "Basic YOUR_API_KEY"
        )

    /**
     * Follows the same lookup-then-insert-or-update order as insertAirport, keyed on address.id.
     */
    override suspend fun insertAddress(address: AddressEntity) {
        val addressesFromDatabase = addressDao
            .getAddressById(address.id)

        if (addressesFromDatabase == null) {
            addressDao.insert(address)
        } else {
            addressDao.update(address)
        }
    }
}
