/*
 * Asks the verification use case to verify identity for a given step and posts the outcome to
 * verifyIdentityState. A successful response publishes the next step number, or a fixed value when
 * the response carries no result. Failures post ERROR with a message. For API errors the post also
 * carries a numeric errorType read from the error body.
 */
package id.alderia.gits.main.viewmodel

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.verification.response.VerificationIdentityResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kc.ApiResult
import utils.StepUtils

internal class InstantCarVerificationViewModelVerifyIdentityClosure1x1(
    private val viewModel: InstantCarVerificationViewModel,
    private val step: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The step is forwarded unchanged, and the use case decides what it selects.
        val result = viewModel.verificationUseCase.verifyIdentity(step)
        when (result) {
            is ApiResult.Success -> {
                // The data is cast to BaseResponse<*> so that its result can be checked for null
                // before the typed cast in the else branch.
                val response = result.data as BaseResponse<*>
                // A non-null result is cast to VerificationIdentityResponse, and its nextStep is
                // posted after conversion by StepUtils.toInt.
                if(response.result == null){
                    // No result: -200 is reported as the next step
                    viewModel.verifyIdentityState.postValue(
                        UIState(
                            UIState.Status.SUCCESS,
                            -200
                        )
                    )
                } else {
                    (response.result as VerificationIdentityResponse?)?.let { data ->
                        viewModel.verifyIdentityState.postValue(
                            UIState(
                                UIState.Status.SUCCESS,
                                StepUtils.toInt(data.nextStep)
                            )
                        )
                    }
                }
            }

            is ApiResult.NetworkError -> {
                // No errorType is passed for network failures; only the API error branch sets one.
                viewModel.verifyIdentityState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Network error"
                    )
                )
            }

            is ApiResult.ApiError<*> -> {
                // Message and type come from the nested error object and fall back independently;
                // for example, a body with a message but no type posts that message with errorType
                // 0.
                val message = (result.error as ErrorResponse?)?.error?.message ?: "Server Error"
                val type = (result.error as ErrorResponse?)?.error?.type ?: 0
                viewModel.verifyIdentityState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        errorType = type.toInt(),
                        message = message
                    )
                )
            }

            is ApiResult.UnknownError -> {
                viewModel.verifyIdentityState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Unknown error"
                    )
                )
            }

            else -> {
                // Any other ApiResult subtype is reported the same way as UnknownError.
                viewModel.verifyIdentityState.postValue(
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
