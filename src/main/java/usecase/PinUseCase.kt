package usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.main.data.pin.repository.PinRepository
import id.alderia.gits.main.data.pin.request.CheckForgotPinTokenRequest
import id.alderia.gits.main.data.pin.request.CheckPinRequest
import id.alderia.gits.main.data.pin.request.NewPinRequest
import id.alderia.gits.main.data.pin.request.SetPinRequest
import kc.ApiResult

/**
 * The PIN screens' calls, each answered as an [ApiResult]: set the PIN (typed twice), check it, ask
 * for a reset code, check the code, and set a new PIN with it; and whether a PIN is set.
 */
class PinUseCase(private val repository: PinRepository) {
    suspend fun setPin(pin: String, confirmationPin: String) =
        repository.setPin(SetPinRequest(pin, confirmationPin)).toApiResult()

    suspend fun checkPin(pin: String) = repository.checkPin(CheckPinRequest(pin)).toApiResult()

    suspend fun requestForgotPin() = repository.requestForgotPin().toApiResult()

    suspend fun checkForgotToken(token: String) =
        repository.checkForgotPinToken(CheckForgotPinTokenRequest(token)).toApiResult()

    suspend fun setNewPin(token: String, newPin: String) = repository.setNewPin(NewPinRequest(token, newPin)).toApiResult()

    suspend fun getPinStatus() = repository.getPinStatus().toApiResult()
}

/** The same outcome of a call, in the form the instant-car view models read. */
internal fun <T : Any, E : Any> NetworkResponse<T, E>.toApiResult(): ApiResult<T, E> = when (this) {
    is NetworkResponse.Success -> ApiResult.Success(body, code ?: 200)
    is NetworkResponse.ServerError -> ApiResult.ApiError(body, code ?: 0)
    is NetworkResponse.NetworkError -> ApiResult.NetworkError(error)
    is NetworkResponse.UnknownError -> ApiResult.UnknownError(error, code)
}
