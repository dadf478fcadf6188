/*
 * Retrofit endpoint that fetches checklists with a caller-supplied Authorization header and
 * arbitrary query parameters, yielding the wrapped ChecklistResponse or an ErrorResponse.
 */
package id.alderia.gits.main.data.checklist.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.checklist.response.ChecklistResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface ChecklistService {
    @GET("checklists")
    suspend fun getChecklist(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): ApiResult<BaseResponse<ChecklistResponse>, ErrorResponse>
}
