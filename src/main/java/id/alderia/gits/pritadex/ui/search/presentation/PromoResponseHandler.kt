/*
 * Turns the promo API's NetworkResponse into a UIState on vm.promoState, where a success wraps the
 * body unchanged and each of the three failure kinds becomes an error state with a message.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

internal fun handlePromoResponse(
    response: NetworkResponse<PromoResponse, ErrorResponse>,
    vm: SearchBusAndTravelVM
) {
    when (response) {
        is NetworkResponse.Success -> {
            vm.promoState.value = response.body.let { UIState.success(it) }
        }
        is NetworkResponse.ServerError -> {
            // A server error's body may be null, so the message falls back to fixed text when none
            // can be read from it.
            vm.promoState.value = UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.NetworkError -> {
            vm.promoState.value = UIState.error("Network Error")
        }
        is NetworkResponse.UnknownError -> {
            vm.promoState.value = UIState.error("Unknown Error")
        }
    }
}
