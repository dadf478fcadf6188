/*
 * Fetches the year range for a token and publishes it to the view model's yearRangeState as a
 * UIState, the same way the take-a-look closure does. The request completes before the switch to
 * the view model's io context, and the response is mapped and posted there.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CarRentalTakeALookVMGetYearRangeClosure(
    private val viewModel: SearchCarRentalStateVM,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val response = viewModel.useCase.yearRangeRepository.getYearRange(token)

        withContext(viewModel.coroutineContextProvider.io) {

            // A server error posts its body's message, or the fixed text when the body or its
            // message is null.
            when (response) {

                is NetworkResponse.Success -> viewModel.yearRangeState.postValue(UIState.success(response.body))
                is NetworkResponse.ServerError -> viewModel.yearRangeState.postValue(UIState.error(response.body?.message ?: "Server Error"))
                is NetworkResponse.NetworkError -> viewModel.yearRangeState.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError -> viewModel.yearRangeState.postValue(UIState.error("Unknown Error"))

            }


        }

    }
}
