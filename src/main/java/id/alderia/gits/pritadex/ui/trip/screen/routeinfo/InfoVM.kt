/*
 * Serves the route info screen's trip info and route detail as one-shot events. Each request posts
 * a loading state at once. A coroutine in viewModelScope then replaces that state with the use
 * case's result, so pending requests are cancelled when the view model is cleared.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routeinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import usecase.TripUseCase

class InfoVM(val tripUseCase: TripUseCase) : ViewModel() {
    val tripInfo = SingleLiveEvent<UIState<TripInfoResponse.TripInfo>>()
    val routeDetail = SingleLiveEvent<UIState<RouteDetailResponse.RouteDetail>>()

    fun getTripInfo() {
        tripInfo.value = UIState.loading()
        viewModelScope.launch {
            tripInfo.value = tripUseCase.getTripInfo()
        }
    }

    fun getRouteDetail(routeId: String) {
        routeDetail.value = UIState.loading()
        viewModelScope.launch {
            routeDetail.value = tripUseCase.getRouteDetail(routeId)
        }
    }
}
