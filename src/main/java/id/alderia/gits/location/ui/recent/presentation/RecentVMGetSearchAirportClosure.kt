/*
 * Searches airports by keyword for the token through the view model's repository and publishes the
 * outcome to searchAddress. The network call runs in the caller's context, and only the mapping
 * and publishing switch to the provider's main context. Every response kind leads to exactly one
 * searchAddress update.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.location.utils.PopularAirportUI
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetSearchAirportClosure(
    private val viewModel: RecentVM,
    private val token: String,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listSearchAirport = viewModel.useCaseImpl.repository.searchAirport(token, keyword)
        // The result is published from the provider's main context
        withContext(viewModel.coroutineContextProvider.main()) {
            // ServerError is reported as a success state carrying the error body inside
            // PopularAirportMapper, so observers must read that field. NetworkError and
            // UnknownError become error states with fixed messages.
            when (listSearchAirport) {
                is NetworkResponse.Success -> {
                    // If result or data is null, orEmpty turns the null chain into an empty list,
                    // so a response without matches still publishes success with no airports.
                    val data = listSearchAirport.body.result?.data?.orDefault(emptyList())
                        ?.map { airportItem ->
                            PopularAirportUI(airportItem)
                        }
                        .orEmpty()
                    viewModel.searchAddress.setValue(UIState.success(PopularAirportMapper(data)))
                }
                is NetworkResponse.ServerError ->
                    viewModel.searchAddress.setValue(
                        UIState.success(
                            PopularAirportMapper(
                                error = listSearchAirport.body,
                            ),
                        ),
                    )

                is NetworkResponse.NetworkError ->
                    viewModel.searchAddress.setValue(UIState.error("Network error"))

                is NetworkResponse.UnknownError -> {
                    viewModel.searchAddress.setValue(UIState.error("Unknown error"))
                }
            }
        }
    }
}
