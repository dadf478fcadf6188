/*
 * Declares Retrofit endpoints for uploading files and checking them with image recognition, and
 * each returns a raw Response for the caller to inspect. The two older calls send no Authorization
 * header, while both V2 calls take a bearer token from the caller.
 */
package id.gits.alderia.feature.verification.data.service

import id.gits.alderia.feature.verification.data.model.UploadFileResponseModel
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import id.alderia.gits.api.model.document.DocumentBodyParam as VerifyDocumentRequestBody
import id.gits.alderia.feature.verification.data.model.VerifyDocumentResponseModelV2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageService {
    @Multipart
    @POST("file/files")
    suspend fun postFile(
        @Part file: MultipartBody.Part?,
    ): Response<UploadFileResponseModel>

    /**
     * The orderId value is sent as the multipart part named type. This hits the same path as
     * DocumentService.postFileV2 but without the api_key header.
     */
    @Multipart
    @POST("utils/upload-document")
    suspend fun postFileV2(
        @Header("Authorization") bearerToken: String,
        @Part("type") orderId: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<UploadFileResponseModelV2>

    /**
     * The string pairs are posted as a flat JSON object, and the reply is read as an untyped map,
     * so the caller must know the field names.
     */
    @POST("image-recognize/parse")
    suspend fun validateImageRecognize(
        @Body map: Map<String, String>
    ): Response<Map<String, Any?>>

    //NEW VERSION API FOR VALIDATION IMAGE RECO [API V2]
    @POST("utils/upload-document")
    suspend fun validateImageRecognizeV2(
        @Header("Authorization") bearerToken: String,
        @Body verifyDocumentkRequestBody: VerifyDocumentRequestBody
    ): Response<VerifyDocumentResponseModelV2>
}
