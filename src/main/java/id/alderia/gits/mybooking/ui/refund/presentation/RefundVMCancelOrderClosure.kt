/*
 * Sends a cancel-order request with the params map and the bearer token. It then switches to the
 * main context and maps the NetworkResponse into a UIState for cancelOrderState. Each of the four
 * response types ends in exactly one posted state.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.RefundCancelOrderResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RefundVMCancelOrderClosure(
    private val vm: RefundVM,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCase.cancelOrder(vm.authToken, params)
        // The event is only written inside the main context, whatever dispatcher the request ran
        // on.
        withContext(vm.coroutineContextProvider.mainContext) {
            val uiState: UIState<RefundCancelOrderResponse> = when (response) {
                is NetworkResponse.Success -> {
                    UIState.success(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // A server error with no parsable body, or no message, falls back to the fixed
                    // text.
                    UIState.error(response.body?.message ?: "Server Error")
                }

                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")

            }
            vm.cancelOrderState.value = uiState
        }
    }
}
