/*
 * Every call suspends and yields a NetworkResponse. It carries the BaseResponse envelope on
 * success and an ErrorResponse body when the server answers with an error, so callers branch on
 * the kind of result.
 */
package id.alderia.gits.main.data.pin.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.pin.request.CheckForgotPinTokenRequest
import id.alderia.gits.main.data.pin.request.CheckPinRequest
import id.alderia.gits.main.data.pin.request.NewPinRequest
import id.alderia.gits.main.data.pin.request.SetPinRequest
import id.alderia.gits.main.data.pin.response.PinStatusResponse
import id.alderia.gits.network.ErrorResponse

/** The user's payment PIN on the server: set it, check it, and reset it with a code sent by email. */
interface PinRepository {
    suspend fun requestForgotPin(): NetworkResponse<BaseResponse<Unit>, ErrorResponse>
    suspend fun setPin(request: SetPinRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse>
    /**
     * This is the only call that returns data; the others answer BaseResponse<Unit>.
     */
    suspend fun getPinStatus(): NetworkResponse<BaseResponse<PinStatusResponse>, ErrorResponse>
    suspend fun setNewPin(request: NewPinRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse>
    /**
     * NewPinRequest carries the same token field as this request, so the code checked here can be
     * sent again with the new PIN.
     */
    suspend fun checkForgotPinToken(request: CheckForgotPinTokenRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse>
    suspend fun checkPin(request: CheckPinRequest): NetworkResponse<BaseResponse<Unit>, ErrorResponse>
}
