/*
 * Maps an already-received refund-reason response into a UIState and posts it to reasonState. It
 * makes no request itself and sets the value directly, so it must run where the event may be
 * written.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.ReasonResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class RefundVMGetReasonClosure1x1(
    private val vm: RefundVM,
    private val response: NetworkResponse<ReasonResponse, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when covers all four response types, so exactly one state is always posted.
        val uiState: UIState<ReasonResponse> = when (response) {
            is NetworkResponse.Success -> {
                UIState.success(response.body)
            }

            is NetworkResponse.ServerError -> {
                // A missing body or message on a server error falls back to "Server Error".
                UIState.error(response.body?.message ?: "Server Error")
            }

            is NetworkResponse.NetworkError -> {
                UIState.error("Network error")
            }

            is NetworkResponse.UnknownError -> {
                UIState.error("Unknown error")
            }
        }
        vm.reasonState.value = uiState
    }
}
