/*
 * Checks whether a user already exists for the phone number and email being verified. It builds
 * the request from the fragment's phone number and the view model's email, and marks
 * userCheckState as loading. It then posts the request on the IO context inside viewModelScope, so
 * the call belongs to the view model rather than the fragment's view. The response is turned into
 * a success holding the body or an error message, and userCheckState is set on the main context.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckUserExistRunnable(private val fragment: EmailVerificationFragment) : Runnable {
    override fun run() {
        with(fragment) {
            val viewModel = getViewModel()
            // The address being verified is sent as the check request's email.
            val installationId = viewModel.email
            val phoneNumber = fragment.phoneNumber
            // The request takes the phone number first and the email second.
            val checkRequest = UserCheckRequestBodyV2(phoneNumber, installationId)

            // Loading is set on the calling thread before the coroutine starts, so observers see
            // loading before any result can arrive.
            viewModel.userCheckState.value = UIState.loading()
            viewModel.viewModelScope.launch(viewModel.contextProvider.ioContext()) {
                val response = viewModel.useCase.apiService.postUserCheck(checkRequest)
                // Every response kind, including errors, is reported through userCheckState,
                // so observers never wait forever on loading.
                withContext(viewModel.contextProvider.mainContext()) {
                    when (response) {
                        is NetworkResponse.Success -> {
                            viewModel.userCheckState.value = UIState.success(response.body)
                        }
                        is NetworkResponse.ServerError -> {
                            // A server error with no body, or a body with no message, falls back
                            // to the fixed text "Server Error".
                            val errorMessage = response.body?.message ?: "Server Error"
                            viewModel.userCheckState.value = UIState.error(errorMessage)
                        }
                        is NetworkResponse.NetworkError -> {
                            viewModel.userCheckState.value =
                                UIState.error("Network error")
                        }
                        is NetworkResponse.UnknownError -> {
                            viewModel.userCheckState.value =
                                UIState.error("Unknown error")
                        }
                    }
                }
            }
        }
    }

}
