package id.alderia.gits.pritadex.ui.buslist.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs one route search for the given page and posts the outcome to the view
 * model's search route result.
 */
internal class DorreRoListVMSearchRouteClosure(
    private val viewModel: DorreRoListVM,
    private val searchData: FilterBusAndTravelModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val busStationMap = viewModel.buildFilterParams(searchData, page)
        when (val response = viewModel.useCase.api.searchRoute(busStationMap)) {
            is NetworkResponse.Success -> {
                // A successful response with a null result posts nothing, so observers keep the
                // previous state.
                response.body.result?.let { searchRouteResult ->
                    // An empty first page loads route recommendations instead
                    if (searchRouteResult.data?.isEmpty() == true && viewModel.pageIndex == 1){
                        viewModel.searchLoading.value = searchRouteResult.data?.isEmpty() ?: true
                        // Both branches send the same departure cities and date, so tripGoal does
                        // not change the recommendation request.
                        if (viewModel.tripGoal == "trip_goal_departure"){
                            viewModel.getRouteRecommendation(
                                pickUpCity = searchData.searchDeparture.cityOriginId.orDefault(""),
                                dropOffCity = searchData.searchDeparture.cityDestinationLocationId.orDefault(""),
                                pickUpDate = searchData.pickUpDate
                            )
                        } else {
                            viewModel.getRouteRecommendation(
                                pickUpCity = searchData.searchDeparture.cityOriginId.orDefault(""),
                                dropOffCity = searchData.searchDeparture.cityDestinationLocationId.orDefault(""),
                                pickUpDate = searchData.pickUpDate
                            )
                        }
                    }
                    // The result is posted even when empty, after the recommendation request has
                    // been started.
                    searchRouteResult.let(UIState.Companion::success).let(viewModel._searchRouteResult::setValue)
                }
            }
            is NetworkResponse.NetworkError ->
                UIState.error("Network Error").let(viewModel._searchRouteResult::setValue)
            is NetworkResponse.ServerError ->
                UIState.error(response.body?.message ?: "Server Error").let(viewModel._searchRouteResult::setValue)
            is NetworkResponse.UnknownError ->
                UIState.error("Unknown Error").let(viewModel._searchRouteResult::setValue)
        }
    }
}
