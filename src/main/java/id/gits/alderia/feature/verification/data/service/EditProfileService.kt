/*
 * Declares two Retrofit profile-document endpoints that return raw Response objects, so callers
 * must check the status and read the body themselves. The first posts a plain string map, and the
 * second posts a typed body to a path chosen by type.
 */
package id.gits.alderia.feature.verification.data.service

import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import id.alderia.gits.api.model.document.DocumentBodyParam as VerifyDocumentRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EditProfileService {
    @POST("profile/profile/me/documents")
    suspend fun postCompleteDocument(
        @Header("Authorization") token: String,
        @Body map: Map<String, String>,
    ): Response<Map<String, Any?>>

    @POST("profiles/upload/{type}")
    suspend fun postCompleteDocumentV2(
        @Header("Authorization") token: String,
        @Body verifyDocumentkRequestBody: VerifyDocumentRequestBody,
        @Path("type") type: String
    ): Response<UploadFileResponseModelV2>
}
