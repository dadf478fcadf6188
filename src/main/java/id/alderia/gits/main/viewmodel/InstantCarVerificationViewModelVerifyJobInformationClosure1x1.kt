/*
 * Submits a job information request through the verification use case and posts the resulting job
 * id, or an error, to jobInformationState. On success the result is cast to
 * VerificationJobInformationItem, and its jobId becomes the state's data, or an empty string if
 * absent. A null result posts nothing. The error branches build the same states as the identity
 * verification closure.
 */
package id.alderia.gits.main.viewmodel

import id.alderia.gits.main.data.verification.response.VerificationJobInformationItem
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kc.ApiResult
import verification.VerificationJobInformationRequest

internal class InstantCarVerificationViewModelVerifyJobInformationClosure1x1(
    private val viewModel: InstantCarVerificationViewModel,
    private val verificationJobInformationRequest: VerificationJobInformationRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request object is passed exactly as the caller built it, and it is not checked here.
        when (val result = viewModel.verificationUseCase.verifyJobInformation(verificationJobInformationRequest)) {
            is ApiResult.Success -> {
                (result.data.result as VerificationJobInformationItem?)?.let { jobInformationResult ->
                    viewModel.jobInformationState.postValue(
                        UIState(
                            UIState.Status.SUCCESS,
                            jobInformationResult.jobId.orEmpty()
                        )
                    )
                }
            }
            is ApiResult.NetworkError -> {
                // No errorType is passed for network failures.
                viewModel.jobInformationState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Network error"
                    )
                )
            }

            is ApiResult.ApiError<*> -> {
                // Message and type fall back separately: a missing message gives "Server Error",
                // and a missing type gives errorType 0.
                val message = (result.error as ErrorResponse?)?.error?.message ?: "Server Error"
                val type = (result.error as ErrorResponse?)?.error?.type ?: 0
                viewModel.jobInformationState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        errorType = type.toInt(),
                        message = message
                    )
                )
            }

            is ApiResult.UnknownError -> {
                // This is the last of the four ApiResult cases handled here, because this when has
                // no else branch.
                viewModel.jobInformationState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Unknown error"
                    )
                )
            }
        }
    }
}
