/*
 * Requests the promos that match the filter string from the car rental repository, then maps the
 * reply inside the provider's io context to a UIState posted to promoState. The call runs first on
 * whatever context invokes the closure, and the switch to io covers only the mapping and posting.
 * This closure shares its view model with the package and delete closures, each of which writes
 * its own state field.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the car rental promos for [filter] and publishes the outcome to [SearchCarRentalStateVM.promoState].
 */
internal class CarRentalTakeALookVMGetPromoV2Closure(
    private val viewModel: SearchCarRentalStateVM,
    private val token: String,
    private val filter: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.useCase
            .carRentalRepository
            .getPromoV2(token, filter)

        return withContext(viewModel.coroutineContextProvider.io) {
            // Each of the four outcomes writes [SearchCarRentalStateVM.promoState] once, which gives
            // observers exactly one update per call.
            when(response) {
                is NetworkResponse.Success -> {
                    val result = response.body
                    viewModel.promoState.postValue(UIState.Companion.success(result))
                }
                is NetworkResponse.ServerError -> {
                    val message = response.body?.message ?: "Server Error"
                    viewModel.promoState.postValue(UIState.Companion.error(message))
                }
                is NetworkResponse.NetworkError -> {
                    // NetworkError and UnknownError carry no server text, so fixed messages are
                    // posted and the underlying exception is not passed on in the state.
                    viewModel.promoState.postValue(UIState.Companion.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.promoState.postValue(UIState.Companion.error("Unknown Error"))
                }
            }
        }
    }
}
