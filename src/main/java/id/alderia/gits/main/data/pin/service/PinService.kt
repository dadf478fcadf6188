/*
 * Declares the Retrofit calls for setting, checking, resetting and querying a user's PIN. Each
 * call sends only the Authorization header, unlike the profile calls, which also send api_key.
 * Each is a suspend function returning a NetworkResponse whose success side is a BaseResponse and
 * whose error side is ErrorResponse. All but the status query expect a BaseResponse of Unit, so
 * callers learn the outcome from the response variant and the wrapper, not from a payload.
 */
package id.alderia.gits.main.data.pin.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.pin.response.PinStatusResponse
import id.alderia.gits.network.ErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.main.data.pin.request.CheckForgotPinTokenRequest
import id.alderia.gits.main.data.pin.request.CheckPinRequest
import id.alderia.gits.main.data.pin.request.NewPinRequest
import id.alderia.gits.main.data.pin.request.SetPinRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface PinService {

    @PUT("user/pin")
    suspend fun setPin(
        @Header("Authorization") token: String,
        @Body setPinRequest: SetPinRequest
    ) : NetworkResponse<BaseResponse<Unit>, ErrorResponse>

    @POST("user/auth")
    suspend fun checkPin(
        @Header("Authorization") token : String,
        @Body checkPinRequest: CheckPinRequest
    ) : NetworkResponse<BaseResponse<Unit>, ErrorResponse>

    @POST("user/token/check")
    suspend fun checkForgotPinToken(
        @Header("Authorization") token : String,
        @Body checkForgotPinTokenRequest: CheckForgotPinTokenRequest
    ) : NetworkResponse<BaseResponse<Unit>, ErrorResponse>

    @PUT("user/forgot/auth")
    suspend fun setNewPin(
        @Header("Authorization") token : String,
        @Body newPinRequest: NewPinRequest
    ) : NetworkResponse<BaseResponse<Unit>, ErrorResponse>

    @GET("user/forgot/pin")
    suspend fun requestForgotPin(
        @Header("Authorization") token : String,
    ) : NetworkResponse<BaseResponse<Unit>, ErrorResponse>

    /**
     * The only PIN call with a typed payload; its data decodes into PinStatusResponse.
     */
    @GET("user/pin/status")
    suspend fun getSetPinStatus(
        @Header("Authorization") token: String,
    ) : NetworkResponse<BaseResponse<PinStatusResponse>, ErrorResponse>
}
