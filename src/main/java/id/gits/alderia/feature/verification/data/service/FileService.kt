/*
 * Declares one Retrofit suspend endpoint that posts a file to "files" as a multipart form, along
 * with the caller's Authorization header and a text part named "tipe".
 */
package id.gits.alderia.feature.verification.data.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.api.model.document.FileItem
import id.alderia.gits.network.ErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every call returns NetworkResponse wrapping either the parsed body or an ErrorResponse.
 */
interface FileService {

    @Multipart
    @POST("files")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Part("tipe") type: RequestBody,
        @Part file: MultipartBody.Part
    ): NetworkResponse<BaseResponse<FileItem>, ErrorResponse>
}
