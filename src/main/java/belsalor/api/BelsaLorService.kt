/*
 * Declares the suspend calls for airport lookups, saved and recent airport data, the current user,
 * and URL-based posts and searches. The two lookups return a NetworkResponse that holds either the
 * parsed body or an ErrorResponse, so callers check which case they got instead of catching
 * errors.
 */
package belsalor.api

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.belsalor.ui.recent.data.model.response.PopularAirportData
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse
import java.util.HashMap
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

interface BelsaLorService {

    suspend fun getPopularAirport(
        query: HashMap<String, Any>
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    suspend fun getNearestAirport(
        lat: String,
        lng: String
    ): NetworkResponse<PopularAirportData, ErrorResponse>

    suspend fun getAirportList(): List<AddressEntity>
    suspend fun getCurrentUser()
    suspend fun getSavedAirports(): List<id.alderia.gits.cache.entity.RecentAirportEnt>
    fun mapAirport(response: AddressEntity)
    suspend fun postAirportRequest(url: String, body: HashMap<*, *>): Any?
    suspend fun submitSearch(requestUrl: String): Any?
}
