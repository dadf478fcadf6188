/*
 * Retrofit interface that fetches reasons with a GET request to the reasons path.
 */
package id.alderia.gits.main.data.reason.service

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.reason.response.ReasonResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface ReasonService {

    /**
     * The caller passes the complete Authorization header value, and each map entry becomes a
     * query parameter.
     */
    @GET("reasons")
    suspend fun getReason(
        @Header("Authorization") token:String,
        @QueryMap params: Map<String, String>
    ) : ApiResult<BaseResponse<ReasonResponse>, ErrorResponse>

}
