package transfersearch

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * The airport-transfer search's data: picked airports and addresses saved locally, and the trips row.
 */
interface SearchTransferRepository {
    suspend fun insertAirport(airport: AirportEntity)

    suspend fun getRecommendedTrip(): NetworkResponse<RecommendedTripResponse, ErrorResponse>

    suspend fun insertAddress(address: AddressEntity)
}
