package id.alderia.gits.main.data.pin.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.pin.response.PinStatusResponse
import id.alderia.gits.network.ErrorResponse

import kc.b_2

import request.CheckForgotPinTokenRequest
import request.CheckPinRequest
import request.NewPinRequest
import request.SetPinRequest

import y40.a_2
import y40.f_2
import y40.i_2
import y40.o_2
import y40.p

/**
 * Every call sends the token in the Authorization header and returns either a BaseResponse or an
 * ErrorResponse.
 */
interface PinService {

    /**
     * Setting a PIN and setting a new PIN after a forgotten one both use PUT, on different paths.
     */
    @p("user/pin")
    suspend fun setPin(
        @i_2("Authorization") token: String,
        @a_2 setPinRequest: SetPinRequest
    ) : b_2<BaseResponse<Unit>, ErrorResponse>

    @o_2("user/auth")
    suspend fun checkPin(
        @i_2("Authorization") token : String,
        @a_2 checkPinRequest: CheckPinRequest
    ) : b_2<BaseResponse<Unit>, ErrorResponse>

    /**
     * Checks the token from the forgot-PIN flow before setNewPin is called.
     */
    @o_2("user/token/check")
    suspend fun checkForgotPinToken(
        @i_2("Authorization") token : String,
        @a_2 checkForgotPinTokenRequest: CheckForgotPinTokenRequest
    ) : b_2<BaseResponse<Unit>, ErrorResponse>

    @p("user/forgot/auth")
    suspend fun setNewPin(
        @i_2("Authorization") token : String,
        @a_2 newPinRequest: NewPinRequest
    ) : b_2<BaseResponse<Unit>, ErrorResponse>

    /**
     * Takes no body; only the Authorization header identifies the user.
     */
    @f_2("user/forgot/pin")
    suspend fun requestForgotPin(
        @i_2("Authorization") token : String,
    ) : b_2<BaseResponse<Unit>, ErrorResponse>

    @f_2("user/pin/status")
    suspend fun getSetPinStatus(
        @i_2("Authorization") token: String,
    ) : b_2<BaseResponse<PinStatusResponse>, ErrorResponse>
}
