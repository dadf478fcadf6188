/*
 * Coroutine body that posts the view model's cartRequest to createCartCarRentalV2 with its bearer
 * token and writes the outcome to cartState. Success gives the response body, a server error gives
 * its message, and network, unknown or other failures give fixed text. It posts no loading state,
 * so a caller wanting one must set it before launching.
 */
package id.alderia.gits.checkout.presentation.composite

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class BookingDetailAirportTransportCompositeViewModelCreateCartV2Closure2(
    private val viewModel: BookingDetailAirportTransportCompositeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response =
            viewModel.repository.api.createCartCarRentalV2(
                viewModel.bearerToken.value,
                "Basic API_KEY_PLACEHOLDER",
                viewModel.cartRequest
            )) {
            is NetworkResponse.Success -> {
                viewModel.cartState.value = UIState.success(response.body)
            }
            is NetworkResponse.ServerError -> {
                // A missing error body yields the text "null" through toString.
                viewModel.cartState.value = UIState.error(response.body?.message.toString())
            }
            is NetworkResponse.NetworkError -> {
                viewModel.cartState.value =
                    UIState.error("Network Error")
            }
            is NetworkResponse.UnknownError -> {
                viewModel.cartState.value =
                    UIState.error("Unknown Error")
            }
            else ->{
                viewModel.cartState.value =
                    UIState.error("Unknown Error")
            }
        }
    }
}
