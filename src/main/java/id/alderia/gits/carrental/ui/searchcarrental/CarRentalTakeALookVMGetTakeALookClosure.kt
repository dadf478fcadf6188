/*
 * Fetches take-a-look data for one token and type and publishes the result to the view model's
 * takeALookState as a UIState. The class is itself a suspend function over a CoroutineScope, and
 * its scope argument is never read. The view model supplies the repository, the io context and the
 * state.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CarRentalTakeALookVMGetTakeALookClosure(
    private val viewModel: SearchCarRentalStateVM,
    private val token: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val response = viewModel.useCase.takeALookRepository.getTakeALook(token, type)

        withContext(viewModel.coroutineContextProvider.io){

            // Server errors use the body's message when there is one, and network and unknown
            // errors get fixed text.
            when(response){

                is NetworkResponse.Success -> viewModel.takeALookState.postValue(UIState.success(response.body))
                is NetworkResponse.ServerError -> viewModel.takeALookState.postValue(UIState.error(response.body?.message ?: "Server Error"))
                is NetworkResponse.NetworkError -> viewModel.takeALookState.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError -> viewModel.takeALookState.postValue(UIState.error("Unknown Error"))

            }


        }

    }
}
