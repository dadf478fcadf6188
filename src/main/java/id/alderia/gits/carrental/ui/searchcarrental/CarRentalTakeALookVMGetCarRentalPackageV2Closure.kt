/*
 * Fetches the car rental packages for the token through the view model's car rental repository.
 * Inside the provider's io context, it turns the NetworkResponse into a single UIState posted to
 * carRentalPackageState. The fetch completes on the caller's context before the switch. A success
 * body goes to UIState.success unchanged, and each of the three failure kinds becomes an error
 * state with a message.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the car rental packages and publishes the outcome to [SearchCarRentalStateVM.carRentalPackageState].
 */
internal class CarRentalTakeALookVMGetCarRentalPackageV2Closure(
    private val viewModel: SearchCarRentalStateVM,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.useCase
            .carRentalRepository
            .getCarRentalPackageV2(token)

        return withContext(viewModel.coroutineContextProvider.io) {
            when (response) {
                is NetworkResponse.Success -> {
                    val result = response.body
                    viewModel.carRentalPackageState.postValue(UIState.Companion.success(result))
                }
                is NetworkResponse.ServerError -> {
                    // The error text comes from the server's error body when that body carries a
                    // message, and falls back to "Server Error" otherwise.
                    val message = response.body?.message ?: "Server Error"
                    viewModel.carRentalPackageState.postValue(UIState.Companion.error(message))
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.carRentalPackageState.postValue(UIState.Companion.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.carRentalPackageState.postValue(UIState.Companion.error("Unknown Error"))
                }
            }

        }
    }
}
