package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the car rental promos for [filter] and publishes the outcome to [CarRentalTakeALookVM.promoState].
 */
internal class CarRentalTakeALookVMGetPromoV2Closure(
    private val viewModel: CarRentalTakeALookVM,
    private val token: String,
    private val filter: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * [filter] is passed unchanged to the repository, so each filter value gives its own promo
     * request and result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.searchCarRentalUseCase
            .carRentalRepository
            .getPromoV2(token, filter)

        return withContext(viewModel.coroutineContextProvider.io) {
            // Each of the four outcomes writes [CarRentalTakeALookVM.promoState] once, which gives
            // observers exactly one update per call.
            when(response) {
                is NetworkResponse.Success -> {
                    val result = response.body
                    viewModel.promoState.setValue(UIState.Companion.success(result))
                }
                is NetworkResponse.ServerError -> {
                    // The server's message wins when present; a null body or message falls back to
                    // "Server Error".
                    val message = response.body?.message ?: "Server Error"
                    viewModel.promoState.setValue(UIState.Companion.error(message))
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.promoState.setValue(UIState.Companion.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.promoState.setValue(UIState.Companion.error("Unknown Error"))
                }
            }
        }
    }
}
