/*
 * Performs the preview-cart fetch for PreviewCartVM as a suspend function object. It reaches the
 * gateway and the context provider through the view model it holds. It calls the API in whatever
 * context it is invoked from, then switches to the main context to write the result into
 * previewCartResponse.
 */
package id.alderia.gits.payment.ui.previewcart.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PreviewCartVMGetPreviewCartV2Closure(
    private val viewModel: PreviewCartVM,
    private val token: String,
    private val bookingNo: String?,
    private val feature: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the caller's context, which is IO when launched by getPreviewCartV2.
        val result = viewModel.transactionImpl.previewCartApi.fetch(token, bookingNo, feature)
        // The event is written only here, on the main context, after the network call has
        // finished.
        withContext(viewModel.coroutineContextProvider.mainContext) {
            when (result) {
                is NetworkResponse.Success -> viewModel.previewCartResponse.value = UIState.success(result.body)
                is NetworkResponse.ServerError -> {
                    val error: ErrorResponse? = result.body
                    // A missing body or message falls back to "Server Error".
                    viewModel.previewCartResponse.value = UIState.error(error?.message ?: "Server Error")
                }
                is NetworkResponse.NetworkError -> viewModel.previewCartResponse.value = UIState.error("Network error")
                is NetworkResponse.UnknownError -> viewModel.previewCartResponse.value = UIState.error("Unknown error")
            }
        }
    }
}
