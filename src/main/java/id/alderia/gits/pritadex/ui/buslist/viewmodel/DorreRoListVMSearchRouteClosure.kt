/*
 * Runs one filtered route search for a DorreRoListVM as a suspending function object. It builds
 * request parameters from the filter model and page, calls the repository, and publishes the
 * outcome to the view model's searchRouteResult as a UIState. A successful but empty first page
 * also sets searchLoading and starts a route recommendation request. Each failure type becomes
 * UIState.error, and only server errors use the message from the response body.
 */
package id.alderia.gits.pritadex.ui.buslist.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class DorreRoListVMSearchRouteClosure(
    private val viewModel: DorreRoListVM,
    private val searchData: FilterBusAndTravelModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same parameter map that goes to the request is read again below for the return leg's
        // "departure_date".
        val busStationMap = viewModel.buildFilterParams(searchData, page)
        when (val response = viewModel.useCase.repository.fetchFilteredRoutes(busStationMap)) {
            is NetworkResponse.Success -> {
                // A null result publishes nothing, so searchRouteResult keeps whatever value it
                // held before.
                response.body.result?.let { searchRouteResult ->
                    // An empty first page loads route recommendations instead
                    if (searchRouteResult.data?.isEmpty() == true && viewModel.pageIndex == 1){
                        // In this branch data is known to be non-null and empty, so searchLoading
                        // always ends up true.
                        viewModel.searchLoading.value = searchRouteResult.data?.isEmpty() ?: true
                        // The return leg asks for its own cities, on the date its search used.
                        if (viewModel.tripGoal == "trip_goal_departure"){
                            // For the departure leg, a missing city id is passed as an empty
                            // string rather than skipping the call.
                            viewModel.getRouteRecommendation(
                                cityIDFrom = searchData.searchDeparture.cityOriginId.orDefault(""),
                                cityIDTo = searchData.searchDeparture.cityDestinationLocationId.orDefault(""),
                                departureDate = searchData.pickUpDate
                            )
                        } else {
                            viewModel.getRouteRecommendation(
                                cityIDFrom = searchData.searchReturn.cityOriginId.orDefault(""),
                                cityIDTo = searchData.searchReturn.cityDestinationLocationId.orDefault(""),
                                departureDate = busStationMap["departure_date"].orDefault("")
                            )
                        }
                    }
                    // The result is published even when recommendations were requested, so
                    // observers still receive the empty list.
                    searchRouteResult.let(UIState.Companion::success).let(viewModel.searchRouteResult::setValue)
                }
            }
            is NetworkResponse.NetworkError ->
                viewModel.searchRouteResult.setValue(UIState.error("Network Error"))
            is NetworkResponse.ServerError ->
                viewModel.searchRouteResult.setValue(UIState.error(response.body?.message ?: "Server Error"))
            is NetworkResponse.UnknownError ->
                viewModel.searchRouteResult.setValue(UIState.error("Unknown Error"))
        }
    }
}
