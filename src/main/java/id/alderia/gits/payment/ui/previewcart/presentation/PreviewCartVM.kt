/*
 * A view model that loads two kinds of cart data for a booking and publishes each as a UIState
 * through its own SingleLiveEvent. Each fetch method first posts a loading state, then launches a
 * coroutine that calls the gateway and maps the NetworkResponse to one success or error state. The
 * preview path hands the work to a separate closure launched on the IO context. The cart-detail
 * path runs in viewModelScope's default main context and writes the event directly.
 */
package id.alderia.gits.payment.ui.previewcart.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import transaction.TransactionGateway

class PreviewCartVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val transactionImpl: TransactionGateway
) : BaseVM(context as Application, coroutineContextProvider) {

    init {
        // Created but never kept
        SingleLiveEvent<Any>()
    }

    /**
     * Set to loading by getPreviewCartV2, then to success or error by the closure it launches.
     */
    val previewCartResponse = SingleLiveEvent<UIState<PreviewCartResponseV2>>()
    /**
     * Set to loading by getCartDetailDorreRo, then to success or error when its fetch returns.
     */
    val cartDetailDorreRo = SingleLiveEvent<UIState<CartDetailDorreRoResponse>>()


    /** A car rental booking's cart detail, fetched on the IO context by its closure. */
    fun getPreviewCartV2(token: String, bookingNo: String?, feature: String?) {
        // Loading is written synchronously, before the launch, so it always precedes the result.
        previewCartResponse.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            PreviewCartVMGetPreviewCartV2Closure(this@PreviewCartVM, token, bookingNo, feature).invoke(this)
        }
    }

    fun getCartDetailDorreRo(token: String, bookingNo: String?) {
        cartDetailDorreRo.value = UIState.loading()
        viewModelScope.launch {
            // The feature argument is fixed here, while the preview path forwards the caller's
            // value.
            val result = transactionImpl.cartDetailApi.fetch(token, bookingNo, "bus-and-travel")
            when (result) {
                is NetworkResponse.Success -> cartDetailDorreRo.value = UIState.success(result.body)
                is NetworkResponse.ServerError -> {
                    val error: ErrorResponse? = result.body
                    // A server error body may be null or carry no message, in which case "Server
                    // Error" is shown.
                    cartDetailDorreRo.value = UIState.error(error?.message ?: "Server Error")
                }
                is NetworkResponse.NetworkError -> cartDetailDorreRo.value = UIState.error("Network error")
                is NetworkResponse.UnknownError -> cartDetailDorreRo.value = UIState.error("Unknown error")
            }
        }
    }

}
