package id.alderia.gits.main.data.file.service

import id.alderia.gits.api.model.document.FileItem
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import y40.Header
import y40.Multipart
import y40.POST
import y40.Part

import z30.MultipartBody
import z30.RequestBody

interface FileService {

    /**
     * The form part is named tipe, and the server reads the file type from that name; the file
     * part supplies its own name.
     */
    @Multipart
    @POST("files")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Part("tipe") type: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult<BaseResponse<FileItem>, ErrorResponse>

}
