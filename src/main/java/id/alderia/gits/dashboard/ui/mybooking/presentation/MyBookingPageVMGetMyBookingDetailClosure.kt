/*
 * Loads one booking's detail with the view model's repository and bearer token and writes the
 * outcome to myBookingDetailState. It is a suspend function of a CoroutineScope, so it runs
 * wherever it is launched, and it only switches to the main context to publish.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads one booking's detail and publishes the result on the main context
internal class MyBookingPageVMGetMyBookingDetailClosure(
    private val vm: MyBookingPageVM,
    private val bookingNumber: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs in the launching context and does not switch to IO itself.
        val result = vm.transactionUseCaseImpl.getRepository().getMyBookingDetail(vm.token, bookingNumber)
        withContext(vm.coroutineContextProvider.mainContext) {
            // This is the same mapping as the booking list. The server's message is used when
            // present, and otherwise a fixed error text.
            vm.myBookingDetailState.value =
                when (result) {
                    is NetworkResponse.Success -> UIState.success(result.body)
                    is NetworkResponse.ServerError -> UIState.error((result.body?.message ?: "Server Error"))
                    is NetworkResponse.NetworkError -> UIState.error("Network Error")
                    is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
                }
        }
    }
}
