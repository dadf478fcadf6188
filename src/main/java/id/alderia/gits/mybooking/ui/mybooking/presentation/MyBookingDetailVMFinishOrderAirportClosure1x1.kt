/*
 * Turns an already fetched finish-order NetworkResponse into a UIState on finishOrderLiveData; it
 * makes no request of its own.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.FinishOrderResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class MyBookingDetailVMFinishOrderAirportClosure1x1(
    private val vm: MyBookingDetailVM,
    private val response: NetworkResponse<FinishOrderResponseV2, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets the value directly without switching dispatcher, so it must run on the main thread, for
     * example as a withContext(main) block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A server error that has no body publishes "Server Error".
        vm.finishOrderLiveData.value = when (response) {
            is NetworkResponse.Success -> UIState.success(response.body)
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown error")
        }
    }
}
