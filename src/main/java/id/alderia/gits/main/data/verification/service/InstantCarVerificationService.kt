/*
 * Declares Retrofit suspend calls for a registration verification flow: identity data at a
 * caller-chosen step, payment at step 6, job information at step 7, and a multipart document
 * upload. Every call takes an Authorization token, and the three registration calls also send an
 * api_key header. Each result is an ApiResult that holds either a BaseResponse payload or an
 * ErrorResponse.
 */
package id.alderia.gits.main.data.verification.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.verification.response.UploadSupportingDataDocumentItem
import id.alderia.gits.main.data.verification.response.VerificationIdentityResponse
import id.alderia.gits.main.data.verification.response.VerificationJobInformationItem
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import verification.VerificationIdentityRequest
import verification.VerificationJobInformationRequest
import verification.VerificationPaymentRequest
import verification.VerificationPaymentResponse

interface InstantCarVerificationService {
    /**
     * The step value is put into the path, so step 3 posts to registration/3.
     */
    @POST("registration/{step}")
    suspend fun verifyIdentity(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("step") step: Int,
        @Body verificationIdentityRequest: VerificationIdentityRequest
    ): ApiResult<BaseResponse<VerificationIdentityResponse>, ErrorResponse>

    /**
     * The document type is sent as a part named tipe. The file part brings its own part name and
     * file name.
     */
    @Multipart
    @POST("files")
    suspend fun uploadSupportingDataDocument(
        @Header("Authorization") token: String,
        @Part("tipe") type: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult<BaseResponse<UploadSupportingDataDocumentItem>, ErrorResponse>

    @POST("registration/7")
    suspend fun verifyJobInformation(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body verificationJobInformationRequest: VerificationJobInformationRequest
    ): ApiResult<BaseResponse<VerificationJobInformationItem>, ErrorResponse>

    @POST("registration/6")
    suspend fun verifyPayment(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body verificationPaymentRequest: VerificationPaymentRequest
    ): ApiResult<BaseResponse<VerificationPaymentResponse>, ErrorResponse>
}
