/*
 * Retrofit declaration of a GET to the protections path, with both credentials passed per call as
 * headers and the reply returned as an ApiResult typed over BaseResponse and ErrorResponse.
 */
package id.alderia.gits.main.data.protection.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.protection.response.ProtectionResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header

interface ProtectionService {
    @GET("protections")
    suspend fun getProtection(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): ApiResult<BaseResponse<ProtectionResponse>, ErrorResponse>
}
