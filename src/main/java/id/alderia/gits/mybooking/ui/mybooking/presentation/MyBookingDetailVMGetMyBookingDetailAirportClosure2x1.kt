/*
 * Turns a finished airport transfer detail network response into a UIState and posts it to the
 * view model's airport detail LiveData.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.mybooking.MyBookingDetailAirportResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the airport transfer detail response as a [UIState].
 */
internal class MyBookingDetailVMGetMyBookingDetailAirportClosure2x1(
    private val vm: MyBookingDetailVM,
    private val response: NetworkResponse<MyBookingDetailAirportResponse, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when covers all four NetworkResponse subclasses, so no else branch is needed. A
        // server error without a message falls back to fixed text, and network and unknown errors
        // always use fixed text.
        val state = when (response) {
            is NetworkResponse.Success -> UIState.success(response.body)
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown error")
        }
        // setValue must be called on the main thread, so this block has to run on a main
        // dispatcher.
        vm.airportDetailLiveData.setValue(state)
    }
}
