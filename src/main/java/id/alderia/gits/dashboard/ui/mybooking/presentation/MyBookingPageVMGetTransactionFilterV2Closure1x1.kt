/*
 * Turns an already-fetched transaction filter response into a UIState and writes it to
 * transactionFilterState. It makes no network call itself and only converts and publishes.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.TransactionFilterResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

// Publishes the transaction filter response as a UI state
internal class MyBookingPageVMGetTransactionFilterV2Closure1x1(
    private val vm: MyBookingPageVM,
    private val response: NetworkResponse<TransactionFilterResponseV2, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {
    /**
     * No context switch happens here, so the caller must run this on the main context, where the
     * other states are also written.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Success passes the body through unchanged. A server error uses its body's message or
        // "Server Error", and other failures get fixed texts.
        vm.transactionFilterState.value =
            when (response) {
                is NetworkResponse.Success -> UIState.success(response.body)
                is NetworkResponse.ServerError -> UIState.error((response.body?.message ?: "Server Error"))
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
            }
    }
}
