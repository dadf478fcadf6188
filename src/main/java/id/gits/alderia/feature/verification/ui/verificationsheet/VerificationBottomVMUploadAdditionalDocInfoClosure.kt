/*
 * Runs as the coroutine body for VerificationBottomVM.uploadAdditionalDocInfo. It sends the four
 * captured strings to the view model's use case and reports the outcome on the view model's
 * resetState.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerificationBottomVMUploadAdditionalDocInfoClosure(
    private val viewModel: VerificationBottomVM,
    private val type: String,
    private val name: String,
    private val imageId: String,
    private val carId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set synchronously before the child coroutine starts, so observers see it
        // while the request is pending.
        viewModel.resetState.value = UIState.loading()
        // Launched on the view model's own scope rather than on the scope passed in, which ties
        // the request to the view model's lifetime.
        viewModel.viewModelScope.launch {
            when (val response =
                viewModel.verificationImageUseCase.submitAdditionalInformation(type, name, imageId, carId)) {
                is NetworkResponse.Success -> {
                    viewModel.resetState.value = UIState.success(true)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.resetState.value = UIState.error("Network error")
                }

                is NetworkResponse.ServerError -> {
                    val message = response.body?.message ?: "Server Error"
                    viewModel.resetState.value = UIState.error(message)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.resetState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
