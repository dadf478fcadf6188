/*
 * Uploads a single file as a multipart POST to "files" and returns its FileItem inside a
 * BaseResponse.
 */
package id.alderia.gits.main.data.file.service

import id.alderia.gits.api.model.document.FileItem
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface FileService {

    /**
     * The type is sent as the part named "tipe", while the unnamed file part must carry its own
     * name and filename.
     */
    @Multipart
    @POST("files")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Part("tipe") type: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult<BaseResponse<FileItem>, ErrorResponse>

}
