/*
 * Fetches popular rentals with the given token and publishes them to popularRentalState. The
 * request runs in the invoking context, and only the mapping of the response to a UI state happens
 * in the main context. Server errors split on status code: a 401 sets the view model's flagState
 * instead of posting an error, so popularRentalState keeps its previous value in that case.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMGetPopularRentalClosure(
    private val homeVM: HomeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = homeVM.homeUseCaseImpl.getPopularRental(token)
        withContext(homeVM.coroutineContextProvider.main()) {
            when (response) {
                is NetworkResponse.Success -> {
                    homeVM.popularRentalState.postValue(UIState.success(response.body))
                }

                is NetworkResponse.ServerError -> {
                    val error = response.body

                    // A 401 raises the flag instead of an error state
                    if (response.code != 401) {
                        homeVM.popularRentalState.postValue(UIState.error(error?.message ?: "Server Error"))
                    } else {
                        // This is set directly rather than posted, and it runs inside the main
                        // context chosen above.
                        homeVM.flagState.value = true
                    }
                }

                is NetworkResponse.NetworkError -> {
                    homeVM.popularRentalState.postValue(UIState.error("Network Error"))
                }

                is NetworkResponse.UnknownError -> {
                    homeVM.popularRentalState.postValue(UIState.error("Unknown Error"))
                }
            }
        }
    }
}
