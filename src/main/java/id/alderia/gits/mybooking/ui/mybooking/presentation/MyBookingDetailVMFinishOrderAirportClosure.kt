package id.alderia.gits.mybooking.ui.mybooking.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Finishes the airport order and hands the response to the main context.
internal class MyBookingDetailVMFinishOrderAirportClosure(
    private val vm: MyBookingDetailVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fetched off the main context; the response is then written on vm.contextProvider.main, since
     * LiveData.value must be set on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.transactionUseCase.repository.finishOrderAirport(
            token = vm.token,
            transactionId = id,
            input = checkNotNull(vm.orderIdLiveData.value)
        )
        // The order id is required and read before this switch, so an unset order id fails
        // before any request is sent.
        withContext(vm.contextProvider.main, MyBookingDetailVMFinishOrderAirportClosure1x1(vm, response))
    }
}
