/*
 * Fetches booking detail by id with the view model's token and publishes it on
 * myBookingDetailLiveData as a UI state. The request suspends in the caller's context, then the
 * result is mapped and assigned on the main context, as in the cart detail loader.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MyBookingDetailVMGetMyBookingDetailClosure(
    private val vm: MyBookingDetailVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is passed on unchecked, so an empty or unknown id reaches the repository and ends
        // up as whatever response it returns.
        val response = vm.transactionUseCase.repository.getMyBookingDetail(vm.token, id)
        withContext(vm.contextProvider.main){
            vm.myBookingDetailLiveData.value = when(response){
                is NetworkResponse.Success->{
                    UIState.success(response.body)
                }
                is NetworkResponse.ServerError->{
                    // For example, a ServerError whose body has no message shows "Server Error"
                    // rather than an empty message.
                    val message = response.body?.message?:"Server Error"
                    UIState.error(message)
                }
                is NetworkResponse.NetworkError->UIState.error("Network error")
                is NetworkResponse.UnknownError->UIState.error("Unknown error")
            }
        }
    }
}
