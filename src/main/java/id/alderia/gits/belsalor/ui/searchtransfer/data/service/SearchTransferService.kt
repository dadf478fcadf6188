/*
 * Declares the Retrofit endpoints for this feature. Each one is a suspend call whose
 * NetworkResponse holds either the parsed body or an ErrorResponse.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.PopularAirportResponse
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.network.ErrorResponse

import java.util.HashMap

interface SearchTransferService {

    /**
     * pageSize=10 stays fixed in the URL. The entries of param are added as further query
     * parameters.
     */
    @GET("master-data/airport/popular?pageSize=10")
    suspend fun getPopularAirport(
        @QueryMap param: HashMap<String, Any?>
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * The caller supplies both headers. The repository fills them with the bearer token and the
     * api key.
     */
    @GET("airport-transfer-rental/get-book-airport")
    suspend fun getRecommendedTrip(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<RecommendedTripResponse, ErrorResponse>

}
