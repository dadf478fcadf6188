/*
 * Turns a finished timeline request into a UI state on the view model's timeline LiveData, mapping
 * each of the four response kinds to either success or an error message.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.TimelineResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class MyBookingDetailVMGetBookingTimelineClosure1x1(
    private val vm: MyBookingDetailVM,
    private val response: NetworkResponse<TimelineResponseV2, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The when names every NetworkResponse subtype, so it works as an expression. This closure
        // never switches dispatcher, so the caller decides which thread sets the value.
        vm.timelineLiveData.value = when(response){
            is NetworkResponse.Success->{
                UIState.success(response.body)
            }
            is NetworkResponse.ServerError->{
                // A server error with no body, or with no message, falls back to the fixed text
                // "Server Error".
                val message = response.body?.message?:"Server Error"
                UIState.error(message)
            }
            is NetworkResponse.NetworkError->UIState.error("Network error")
            is NetworkResponse.UnknownError->UIState.error("Unknown error")
        }
    }
}
