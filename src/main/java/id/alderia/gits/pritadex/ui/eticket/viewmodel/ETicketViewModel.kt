/*
 * Loads an e-ticket for a booking and publishes its progress as UIState through a SingleLiveEvent.
 * loadETicket first emits loading. A coroutine in viewModelScope then fetches through the holder's
 * repository and maps each NetworkResponse case to success or an error message.
 */
package id.alderia.gits.pritadex.ui.eticket.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.eticket.ETicketHolder
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class ETicketViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCaseImpl: ETicketHolder,
) : BaseVM(context as Application, coroutineContextProvider) {

    val eTicketResult = SingleLiveEvent<UIState<ETicketResponse.ETicketResult>>()

    fun loadETicket(bookingNo: String) {
        // Set synchronously before the request starts, so observers see loading first.
        eTicketResult.setValue(UIState.loading())
        viewModelScope.launch {
            val response = useCaseImpl.getRepository().fetchETicket(bookingNo)
            if (response is NetworkResponse.Success) {
                val result = response.body.result
                // A success whose result is null sets nothing further, so loading stays the last
                // value.
                if (result != null) {
                    eTicketResult.setValue(UIState.success(result))
                }
            } else if (response is NetworkResponse.ServerError) {
                // A server error without a body or message falls back to the fixed text Server
                // Error.
                val errorMessage = response.body?.message ?: "Server Error"
                eTicketResult.setValue(UIState.error(errorMessage))
            } else if (response is NetworkResponse.NetworkError) {
                eTicketResult.setValue(UIState.error("Network error"))
            } else if (response is NetworkResponse.UnknownError) {
                eTicketResult.setValue(UIState.error("Unknown error"))
            }
        }
    }
}
