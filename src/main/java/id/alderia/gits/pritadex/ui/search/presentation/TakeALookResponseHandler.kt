/*
 * Writes the take-a-look response into vm.takeALookState, where a success wraps the body unchanged
 * through a reference to UIState.success and server, network and unknown failures each become an
 * error state.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

internal fun handleTakeALookResponse(
    response: NetworkResponse<TakeALookResponseV2, ErrorResponse>,
    vm: SearchBusAndTravelVM
) {
    when (response) {
        is NetworkResponse.Success -> {
            vm.takeALookState.value = response.body.let(UIState.Companion::success)
        }
        is NetworkResponse.ServerError -> {
            // A server error's body may be null, so the message falls back to fixed text when none
            // can be read.
            vm.takeALookState.value = UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.NetworkError -> {
            vm.takeALookState.value = UIState.error("Network Error")
        }
        is NetworkResponse.UnknownError -> {
            vm.takeALookState.value = UIState.error("Unknown Error")
        }
    }
}
