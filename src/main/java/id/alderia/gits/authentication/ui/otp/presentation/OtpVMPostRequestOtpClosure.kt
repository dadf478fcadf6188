/*
 * Requests an OTP through the repository and turns the NetworkResponse into a UIState on
 * OtpVM.requestOtpResult. Success builds an OtpMapper from the body's message and waiting time.
 * Each error subtype becomes an error state, with either the server's message or fixed text.
 */
package id.alderia.gits.authentication.ui.otp.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.mapper.Otp
import app.mapper.OtpMapper

internal class OtpVMPostRequestOtpClosure(
    private val vm: OtpVM,
    private val param: OtpRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The network call runs in whatever context launched this closure; only the publishing
        // step below switches context.
        val response = vm.otpUseCaseImpl.otpRepository.requestOtp(param)
        // The result is published from the provider's main context
        withContext(vm.coroutineContextProvider.getMainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    // Null fields are replaced through orDefault and orZero, so a null message
                    // becomes an empty string and a null result or waitingTime still yields a time
                    // value, which UiStateObserver unwraps with !!.
                    val otp = Otp(
                        message = response.body.message.orDefault(""),
                        time = response.body.result?.waitingTime.orZero()
                    )
                    vm.requestOtpResult.value = UIState.success(OtpMapper(otp = otp))
                }
                is NetworkResponse.ServerError -> {
                    vm.requestOtpResult.value = UIState.error(response.body?.message ?: "Silahkan ulangi beberapa saat lagi")
                }
                is NetworkResponse.NetworkError -> {
                    vm.requestOtpResult.value = UIState.error("Network error")
                }
                is NetworkResponse.UnknownError -> {
                    vm.requestOtpResult.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
