/*
 * Verifies a payment method through the verification use case and publishes the outcome on
 * resultState. invoke first posts LOADING, then launches a second coroutine in viewModelScope that
 * makes the call. That coroutine posts SUCCESS with a PaymentVerificationData, or ERROR with a
 * message. Because the call runs in the inner coroutine, invoke returns right after launching it,
 * before any result exists.
 */
package id.alderia.gits.main.viewmodel

import androidx.lifecycle.viewModelScope
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.PaymentVerificationData
import kc.ApiResult
import utils.StepUtils
import verification.PaymentResponse

/**
 * The scope argument of invoke is unused, and the request is tied to viewModel.viewModelScope
 * instead.
 */
internal class InstantCarVerificationViewModelVerifyPaymentClosure(
    private val viewModel: InstantCarVerificationViewModel,
    private val paymentMethodId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LOADING is posted before the request starts so that observers can show progress.
        // postValue delivers on the main thread, and if the result is posted before that delivery
        // happens, observers see only the later value.
        viewModel.resultState.postValue(
            UIState(
                UIState.Status.LOADING,
                null
            )
        )

        // Because this coroutine is a child of viewModelScope, cancelling the outer coroutine does
        // not cancel the request; it lives as long as viewModelScope.
        viewModel.viewModelScope.launch {
            // On success each nullable PaymentResponse field defaults to an empty string, except
            // subscriptionId, which takes nextStep through StepUtils.toInt; holderName becomes
            // accountName. A null result posts nothing, which leaves resultState at LOADING.
            when (val result = viewModel.verificationUseCase.verifyPayment(paymentMethodId)) {
                is ApiResult.Success -> {
                    (result.data.result as PaymentResponse?)?.let { paymentData ->
                        viewModel.resultState.postValue(
                            UIState(
                                UIState.Status.SUCCESS,
                                PaymentVerificationData(
                                    id = paymentData.id ?: "",
                                    name = paymentData.name ?: "",
                                    type = paymentData.type ?: "",
                                    amount = paymentData.amount ?: "",
                                    currency = paymentData.currency ?: "",
                                    subscriptionId = StepUtils.toInt(paymentData.nextStep),
                                    description = paymentData.description ?: "",
                                    url = paymentData.url ?: "",
                                    bankCode = paymentData.bankCode ?: "",
                                    accountNumber = paymentData.accountNumber ?: "",
                                    accountName = paymentData.holderName ?: ""
                                )
                            )
                        )
                    }
                }
                is ApiResult.NetworkError -> {
                    // No errorType is passed here; only the API error branch sets one.
                    viewModel.resultState.postValue(
                        UIState(
                            UIState.Status.ERROR,
                            null,
                            message = "Network error"
                        )
                    )
                }
                is ApiResult.ApiError<*> -> {
                    // Message and type come from the nested error object and default to "Server
                    // Error" and 0; for example, a body with a type but no message posts "Server
                    // Error" with that type.
                    val message = (result.error as ErrorResponse?)?.error?.message ?: "Server Error"
                    val type = (result.error as ErrorResponse?)?.error?.type ?: 0
                    viewModel.resultState.postValue(
                        UIState(
                            UIState.Status.ERROR,
                            null,
                            errorType = type.toInt(),
                            message = message
                        )
                    )
                }
                is ApiResult.UnknownError -> {
                    // Unknown failures post a fixed message, because this when has no else branch.
                    viewModel.resultState.postValue(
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
}
