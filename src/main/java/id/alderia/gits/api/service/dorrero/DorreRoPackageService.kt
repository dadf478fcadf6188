/*
 * Declares two suspending Retrofit calls for bus and travel data. Both are authorized by the same
 * two headers and both return lists inside GenericListBaseResponse, or an ErrorResponse.
 */
package id.alderia.gits.api.service.dorrero

import retrofit2.http.GET
import retrofit2.http.Header
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.GenericListBaseResponse
import id.alderia.gits.api.model.pritadex.busntravelpackage.BusAndTravelPackageResponse
import id.alderia.gits.api.model.pritadex.busntravelpackage.SpecialRouteResponse
import id.alderia.gits.network.ErrorResponse

interface DorreRoPackageService {

    /**
     * Takes no query arguments, so only the two headers are sent.
     */
    @GET("bus-travel/packages")
    suspend fun getDorreRoPackage(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<GenericListBaseResponse<BusAndTravelPackageResponse>, ErrorResponse>

    /**
     * Uses the same headers as the package call, but the list elements decode as
     * SpecialRouteResponse.
     */
    @GET("bus-travel/special-route")
    suspend fun getSpecialRoutes(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<GenericListBaseResponse<SpecialRouteResponse>, ErrorResponse>
}
