/*
 * Checks whether a route still has enough seats for a requested number of passengers and publishes
 * the outcome through seatState. checkSeatAvailability posts loading at once, then calls the
 * repository inside viewModelScope and maps each NetworkResponse branch to a success or error
 * UIState.
 */
package id.alderia.gits.pritadex.ui.trip.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.extensions.orZero
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import usecase.TripUseCase

class TripViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val tripUseCase: TripUseCase,

    ) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * On success this carries the number of seats requested, so the observer gets the count that
     * was confirmed.
     */
    val seatState = SingleLiveEvent<UIState<Int>>()


    fun checkSeatAvailability(
        routeId: String?,
        totalSeatReserve: Int?
    ) {
        seatState.value = UIState.loading()
        viewModelScope.launch {
            // orEmpty turns a null routeId into an empty string, and orZero supplies the value for
            // a null count, so the request is still sent.
            when (val result = tripUseCase.repository.checkSeat(routeId.orEmpty(), totalSeatReserve.orZero())) {
                is NetworkResponse.Success -> {
                    val check = result.body.result
                    // A null result sets the event to null instead of a UIState, so observers must
                    // handle a null value.
                    seatState.value = if (check == null) {
                        null
                    } else if (check) {
                        // For example, a request for 3 seats that returns true emits success(3).
                        UIState.success(totalSeatReserve.orZero())
                    } else {
                        UIState.error("Kursi tidak tersedia")
                    }
                }
                is NetworkResponse.ServerError -> {
                    // Falls back to "Server Error" when the error body or its message is missing.
                    val message = result.body?.message ?: "Server Error"
                    seatState.value = UIState.error(message)
                }
                is NetworkResponse.NetworkError -> {
                    seatState.value = UIState.error("Network Error")
                }
                is NetworkResponse.UnknownError -> {
                    seatState.value = UIState.error("Unknown Error")
                }
            }
        }
    }

}
