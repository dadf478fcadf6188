/*
 * Loads a cart detail for one booking number with the view model's token and publishes the outcome
 * on dorreRoDetailLiveData. The request runs in whatever context invokes the closure, and only the
 * assignment moves to the main context. Each response kind becomes either a success state holding
 * the body or an error state holding a message.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MyBookingDetailVMGetDorreRoBookingDetailClosure(
    private val vm: MyBookingDetailVM,
    private val bookingNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The product argument is fixed, so every call asks for "bus-and-travel" whatever the
        // booking number.
        val response = vm.transactionUseCase.dorreRoReposiory.getCartDetail(
            token = vm.token,
            bookingNo = bookingNo,
            product = "bus-and-travel")
        // dorreRoDetailLiveData.value may only be set on the main thread, hence the switch after
        // the request.
        withContext(vm.contextProvider.main){
            vm.dorreRoDetailLiveData.value = when(response){
                is NetworkResponse.Success->{
                    UIState.success(response.body)
                }
                is NetworkResponse.ServerError->{
                    // A missing body or message yields "Server Error". Network and unknown
                    // failures carry fixed texts and drop the cause.
                    val message = response.body?.message?:"Server Error"
                    UIState.error(message)
                }
                is NetworkResponse.NetworkError->UIState.error("Network error")
                is NetworkResponse.UnknownError->UIState.error("Unknown error")
            }
        }
    }
}
