/*
 * Runs the finish-order request for one booking number on the dispatcher that launches it, then
 * publishes the outcome on finishOrderLiveData from the main dispatcher.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MyBookingDetailVMFinishOrderClosure(
    private val vm: MyBookingDetailVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The third argument is always null here, and reading the VM's token triggers its lazy
        // load on first use.
        val response = vm.transactionUseCase.repository.finishOrderV2(vm.token, id, null)
        // The switch is needed because a LiveData value may only be set on the main thread, while
        // this block was launched on io.
        withContext(vm.contextProvider.main) {
            vm.finishOrderLiveData.value = when (response) {
                is NetworkResponse.Success -> UIState.success(response.body)
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }
        }
    }
}
