/*
 * Verifies an OTP through the repository and publishes the outcome to OtpVM.verifyOtpResult. The
 * success body passes through unmapped, and each error subtype becomes an error state.
 */
package id.alderia.gits.authentication.ui.otp.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class OtpVMPostVerifyOtpClosure(
    private val vm: OtpVM,
    private val param: OtpRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the request path, these assignments run in the launching context with no
        // withContext switch, and no loading state comes before them.
        when (val response = vm.otpUseCaseImpl.otpRepository.verifyOtp(param)) {
            is NetworkResponse.Success -> {
                vm.verifyOtpResult.value = UIState.success(response.body)
            }
            is NetworkResponse.ServerError -> {
                // A server error with no message falls back to the fixed retry text, as for the request.
                vm.verifyOtpResult.value = UIState.error(response.body?.message ?: "Silahkan ulangi beberapa saat lagi")
            }
            is NetworkResponse.NetworkError -> {
                vm.verifyOtpResult.value = UIState.error("Network error")
            }
            is NetworkResponse.UnknownError -> {
                vm.verifyOtpResult.value = UIState.error("Unknown error")
            }
        }
    }
}
