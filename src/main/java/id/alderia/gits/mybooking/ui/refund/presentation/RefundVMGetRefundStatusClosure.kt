/*
 * Calls the refund-status endpoint with the view model's auth token, the bank-account API key, the
 * booking number and the order id, then maps the outcome to one UIState on the view model's
 * refund-status state. The request runs on whatever context invokes the closure; only the state
 * write moves to the main context.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Fetches the refund status and publishes it as a UI state.
internal class RefundVMGetRefundStatusClosure(
    private val vm: RefundVM,
    private val bookingNo: String,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCase.api.getRefundStatus(vm.authToken, usecase.BankAccountUseCase.API_KEY, bookingNo, orderId)

        // LiveData takes a value only on the main thread.
        withContext(vm.coroutineContextProvider.main) {
            // The when is used as an expression and must be exhaustive, so each call sets exactly
            // one state.
            vm.refundStatusState.setValue(
                when (response) {
                    is NetworkResponse.Success -> {
                        UIState.success(response.body)
                    }
                    is NetworkResponse.ServerError -> {
                        // Uses the server's message when the error body carries one; a missing
                        // body or message falls back to the fixed text.
                        UIState.error(response.body?.message ?: "Server Error")
                    }
                    is NetworkResponse.NetworkError -> {
                        UIState.error("Network error")
                    }
                    is NetworkResponse.UnknownError -> {
                        UIState.error("Unknown error")
                    }
                }
            )
        }
    }
}
