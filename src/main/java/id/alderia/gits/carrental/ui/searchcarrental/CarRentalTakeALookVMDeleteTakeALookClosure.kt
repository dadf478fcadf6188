/*
 * Runs as a suspend closure over a CoroutineScope. It asks the view model's take-a-look repository
 * to delete the entry for the given token and type, then switches to the provider's io context and
 * maps the NetworkResponse to a UIState posted to deleteTakeALookState. The repository call
 * finishes before the switch, so only the mapping and posting run on io. Observers get either a
 * success holding the response body or an error holding a message.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Deletes a take-a-look entry and publishes the outcome to [SearchCarRentalStateVM.deleteTakeALookState].
 */
internal class CarRentalTakeALookVMDeleteTakeALookClosure(
    private val viewModel: SearchCarRentalStateVM,
    private val token: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.useCase
            .takeALookRepository
            .deleteTakeALook(token, type)

        return withContext(viewModel.coroutineContextProvider.io) {
            when(response) {
                is NetworkResponse.Success -> {
                    val result = response.body
                    viewModel.deleteTakeALookState.postValue(UIState.Companion.success(result))
                }
                is NetworkResponse.ServerError -> {
                    // If the server error has no parsed body, or its body has a null message, the
                    // fixed text "Server Error" is posted instead.
                    val message = response.body?.message ?: "Server Error"
                    viewModel.deleteTakeALookState.postValue(UIState.Companion.error(message))
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.deleteTakeALookState.postValue(UIState.Companion.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.deleteTakeALookState.postValue(UIState.Companion.error("Unknown Error"))
                }
            }
        }
    }
}
