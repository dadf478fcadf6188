/*
 * Loads the preview of an airport transport cart for one booking and reports the outcome only
 * through uiState. getPreviewCart starts a coroutine in viewModelScope and calls the gateway's API
 * with the token and booking number. It then switches to the main context and maps the network
 * response to either a success state holding the body or an error state holding a message. Callers
 * observe uiState and then call getPreviewCart.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartAirTransportResponse
import id.alderia.gits.ui.util.UIState

import transaction.TransactionGateway

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewCartBelsaLorVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val transactionImpl: TransactionGateway
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Holds either the parsed cart preview or an error message, and is set only on the main
     * context inside getPreviewCart.
     */
    val uiState = SingleLiveEvent<UIState<PreviewCartAirTransportResponse>>()
    fun getPreviewCart(token: String, bookingNo: String) {
        viewModelScope.launch {
            // The response comes back as a NetworkResponse, so server, network and unknown
            // failures arrive as values that the when below sorts, not as exceptions.
            val data = transactionImpl.api.previewCartAirTransport(token, bookingNo)
            // Results are posted to the UI state on the main context
            withContext(coroutineContextProvider.getMainContext()) {
                when (data) {
                    is NetworkResponse.Success -> {
                        val dataSuccess = data.body
                        uiState.value = UIState.success(dataSuccess)
                    }
                    is NetworkResponse.ServerError -> {
                        val body = data.body
                        // A fixed text is used when the error body is missing or has no message.
                        val errorMessage = body?.message ?: "Server Error"
                        uiState.value = UIState.error(errorMessage)
                    }
                    is NetworkResponse.NetworkError -> uiState.value = UIState.error("Network error")
                    is NetworkResponse.UnknownError -> uiState.value = UIState.error("Unknown error")
                }
            }
        }
    }

}
