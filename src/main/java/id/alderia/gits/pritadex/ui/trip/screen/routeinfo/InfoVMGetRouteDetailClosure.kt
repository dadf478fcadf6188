/*
 * Implements a suspend function type that takes a CoroutineScope, so an instance can be run as a
 * coroutine block; the scope argument is never read. invoke turns each ApiResult case from
 * tripUseCase.getRouteDetail into a SUCCESS or ERROR UIState and posts it to infoVM.routeDetail.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routeinfo

import kc.ApiResult
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

// Loads the route detail and publishes the outcome to routeDetail
class InfoVMGetRouteDetailClosure(
    private val infoVM: InfoVM,
    private val routeId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the use case returns. The result is bound to a name so that each
        // branch can read the fields of its own subtype.
        when (val result = infoVM.tripUseCase.getRouteDetail(routeId)) {
            is ApiResult.Success -> {
                // Unlike getTripInfo, a success with a null result posts nothing, so
                // routeDetail keeps its previous value.
                result.data.result?.let {
                    infoVM.routeDetail.postValue(
                        UIState(
                            UIState.Status.SUCCESS,
                            it
                        )
                    )
                }
            }

            is ApiResult.ApiError -> {
                // Falls back to "Server Error" when the error or its message is null.
                infoVM.routeDetail.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        errorMessage = result.error?.message ?: "Server Error"
                    )
                )
            }

            is ApiResult.NetworkError -> {
                // Uses fixed messages here and for unknown errors, so no detail from the result
                // reaches the UI.
                infoVM.routeDetail.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        errorMessage = "Network Error"
                    )
                )
            }

            is ApiResult.UnknownError -> {
                infoVM.routeDetail.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        errorMessage = "Unknown Error"
                    )
                )
            }
        }
    }
}
