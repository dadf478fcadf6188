/*
 * Retrofit interface that fetches a statement by type, or protection info by language.
 */
package id.alderia.gits.main.data.statement.service

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.statement.response.StatementItem
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface StatementService {

    /**
     * Needs both the Authorization and api_key headers, and type fills the path segment.
     */
    @GET("statements/{type}")
    suspend fun getStatementByType(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("type") type: String
    ): ApiResult<BaseResponse<StatementItem>, ErrorResponse>

    /**
     * Sends only the Authorization header, and languageId fills the path segment.
     */
    @GET("protections/info/{language_id}")
    suspend fun getProtectionInfo(
        @Header("Authorization") token: String,
        @Path("language_id") languageId: String
    ): ApiResult<BaseResponse<StatementItem>, ErrorResponse>

}
