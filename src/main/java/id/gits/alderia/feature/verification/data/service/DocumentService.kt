/*
 * Declares the Retrofit endpoints for uploading documents. Each call is a suspend function that
 * returns a NetworkResponse holding either the typed success body or an ErrorResponse, so callers
 * branch on the result instead of catching HTTP failures. Every call takes both an Authorization
 * header and an api_key header from the caller. A file goes up as multipart form data, and JSON
 * bodies or query parameters go to the paths chosen by type.
 */
package id.gits.alderia.feature.verification.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.document.DocumentBodyParam
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import id.alderia.gits.network.ErrorResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * interface untuk menyimpan additional network call
 * saat ini untuk api upload document
 */
interface DocumentService {

    /**
     * The type is sent as its own multipart part beside the file. Retrofit leaves out a null file
     * part, so a null file sends only the type.
     */
    @Multipart
    @POST("utils/upload-document")
    suspend fun postFileV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part?,
    ): NetworkResponse<UploadFileResponseModelV2, ErrorResponse>

    /**
     * The type fills the {type} path segment, so one method serves several upload targets.
     */
    @POST("profiles/upload/{type}")
    suspend fun postCompleteDocumentV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("type") type: String,
        @Body profileImageBodyParam: DocumentBodyParam
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * API terkait Additional Document Requirement
     *
     * resp: BaseResponseV2
     */
    @GET("utils/upload-doc-additional-requirement")
    suspend fun getUploadAdditionalRequrementDoc(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("type") type: String,
        @Query("name") name: String,
        @Query("image_id") imageId: String,
        @Query("car_id") carId: String,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>


}
