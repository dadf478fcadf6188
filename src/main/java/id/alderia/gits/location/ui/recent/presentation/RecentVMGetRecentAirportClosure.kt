/*
 * Fetches recent airports for the token through the view model's repository and publishes the
 * outcome to placeState. The network call runs in the caller's context, and only the mapping and
 * publishing move to the provider's main context. Every response kind ends in exactly one
 * placeState update.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.location.utils.PopularAirportUI
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetRecentAirportClosure(
    private val viewModel: RecentVM,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listRecentAirport = viewModel.useCaseImpl.repository.getRecentAirport(token)
        // The result is published from the provider's main context
        withContext(viewModel.coroutineContextProvider.main()) {
            // ServerError is published as a success state that wraps the error body in
            // PopularAirportMapper, so observers must check the mapper's error field. Only network
            // and unknown failures become error states.
            when (listRecentAirport) {
                is NetworkResponse.Success -> {
                    // A null result or data ends the chain as null, which orEmpty turns into an
                    // empty list, so a body without data still publishes success with zero
                    // airports.
                    val data = listRecentAirport.body.result?.data?.orDefault(emptyList())
                        ?.map { airportItem ->
                            PopularAirportUI(airportItem)
                        }
                        .orEmpty()
                    viewModel.placeState.setValue(UIState.success(PopularAirportMapper(data)))
                }
                is NetworkResponse.ServerError ->
                    viewModel.placeState.setValue(
                        UIState.success(
                            PopularAirportMapper(
                                error = listRecentAirport.body,
                            ),
                        ),
                    )

                is NetworkResponse.NetworkError ->
                    viewModel.placeState.setValue(UIState.error("Network error"))

                is NetworkResponse.UnknownError -> {
                    viewModel.placeState.setValue(UIState.error("Unknown error"))
                }
            }
        }
    }
}
