/*
 * Maps an already-fetched take-a-look response to takeALookState. It makes no request and switches
 * no context, so it runs in whatever context its caller chose. A success posts the body, and
 * network and unknown failures post fixed texts. A server error posts its message, except for code
 * 401.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class HomeVMGetTakeALookClosure1x1(
    private val response: NetworkResponse<TakeALookResponseV2, ErrorResponse>,
    private val homeVM: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (response) {
            is NetworkResponse.Success -> {
                homeVM.takeALookState.postValue(UIState.success(response.body))
            }

            is NetworkResponse.ServerError -> {
                val error = response.body

                // A 401 raises the flag instead of an error state
                if (response.code != 401) {
                    homeVM.takeALookState.postValue(UIState.error(error?.message ?: "Server Error"))
                } else {
                    // For a 401 only flagState is set, so takeALookState keeps its last value, and
                    // this assignment runs in the caller's context.
                    homeVM.flagState.value = true
                }
            }

            is NetworkResponse.NetworkError -> {
                homeVM.takeALookState.postValue(UIState.error("Network Error"))
            }

            is NetworkResponse.UnknownError -> {
                homeVM.takeALookState.postValue(UIState.error("Unknown Error"))
            }
        }
    }
}
