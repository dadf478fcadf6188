package transfersearch

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * searchTransfers and requestQuote return untyped results, so callers must cast them themselves.
 */
interface SearchTransferRepository {
    suspend fun searchTransfers(airport: AirportEntity): Any?

    suspend fun loadRecommendedTrips(): NetworkResponse<RecommendedTripResponse, ErrorResponse>

    suspend fun requestQuote(address: AddressEntity): Any?
}
