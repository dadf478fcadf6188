package usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.pritadex.ui.trip.repository.TripRepository
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.ui.util.UIState

/**
 * The bus route detail's use case: its screens reach the route, seat and review endpoints through
 * the trip repository.
 */
class TripUseCase(val repository: TripRepository) {

    /** The how-to-use text of the route detail's info tab, as the tab's state. */
    suspend fun getTripInfo(): UIState<TripInfoResponse.TripInfo> =
        repository.getTripInfo().toState { it.result }

    /** One route's detail (no package), as the info tab's state. */
    suspend fun getRouteDetail(routeId: String): UIState<RouteDetailResponse.RouteDetail> =
        repository.getRouteDetail(routeId, null).toState { it.result }

    /** A page of the route operator's reviews. */
    suspend fun getTripReview(routeId: String, page: Int, limit: Int): NetworkResponse<TripReviewResponse, ErrorResponse> =
        repository.getTripReview(routeId, limit, page)

    private fun <B : Any, T> NetworkResponse<B, ErrorResponse>.toState(result: (B) -> T?): UIState<T> = when (this) {
        is NetworkResponse.Success -> UIState.success(result(body))
        is NetworkResponse.ServerError -> UIState.error(body?.message ?: "Server Error")
        is NetworkResponse.NetworkError -> UIState.error("Network Error")
        is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
    }
}
