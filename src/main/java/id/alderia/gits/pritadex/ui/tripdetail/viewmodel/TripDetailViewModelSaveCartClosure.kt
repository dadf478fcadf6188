/*
 * Saves the cart and turns the server's answer into one of several view model signals. A confirmed
 * save becomes a success in saveCartState carrying the tag, and the booking number is stored. It
 * needs both legs available, enough seats and no selected seat taken. Taken seats are written to
 * departureDates and returnDates, and a refresh is posted. An unavailable trip or a seat shortfall
 * posts actionFinishedState instead. Network and server failures set saveCartState to an error
 * message.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.tripdetail.model.SaveCartBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.Trip
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class TripDetailViewModelSaveCartClosure(
    private val viewModel: TripDetailViewModel,
    private val cartBodyParam: SaveCartBodyParam,
    private val passengerDeparture: List<Trip.PassengerBody>,
    private val passengerReturn: List<Trip.PassengerBody>?,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val cart =
            viewModel.tripDetailUseCase.tripDetailRepository.saveCart(cartBodyParam)) {
            is NetworkResponse.Success -> {
                // Only a message equal to "success", ignoring case, counts as a confirmed save;
                // any other message takes the error branch even though the response itself
                // succeeded.
                val isSuccess = cart.body.message.equals("success", true)
                if (isSuccess) {
                    val availableDeparture = cart.body.result?.departure?.availableSeatNumber
                    val availableReturn = cart.body.result?.mReturn?.availableSeatNumber
                    // A missing leg or a missing availability flag counts as available, so a cart
                    // without mReturn passes the return check.
                    val isDepartureAvailable = cart.body.result?.departure?.isTripAvailable ?: true
                    val isReturnAvailable = cart.body.result?.mReturn?.isTripAvailable ?: true
                    val isTripAvailable = isDepartureAvailable && isReturnAvailable
                    // A null seat count skips the check. With 2 seats left and 3 departing
                    // passengers the check fails; with 3 seats left it passes.
                    val isDepartureAvailableSeats =
                        availableDeparture == null || availableDeparture >= passengerDeparture.size
                    // With no return passengers the required count is 0, so any non-null return
                    // count passes.
                    val isReturnAvailableSeats =
                        availableReturn == null || availableReturn >= (passengerReturn?.size ?: 0)
                    if (isTripAvailable && isDepartureAvailableSeats && isReturnAvailableSeats) {
                        // A selected seat reported as unavailable means it was taken in the meantime
                        val isDepartureSeatTaken =
                            cart.body.result?.departure?.selectedSeat?.any { it.isAvailable == false } == true
                        val isReturnSeatTaken =
                            cart.body.result?.mReturn?.selectedSeat?.any { it.isAvailable == false } == true
                        // A seat counts as taken only when isAvailable is explicitly false; a null
                        // isAvailable is treated as still free.
                        if (!isDepartureSeatTaken && !isReturnSeatTaken) {
                            cart.body.result?.bookingNo?.let {
                                viewModel.pendingNote = it
                            }
                            // A null result sets saveCartState to null rather than success. The
                            // early return keeps the refresh and finish signals from firing.
                            viewModel.saveCartState.value =
                                if (cart.body.result != null) UIState.success(tag) else null
                            return
                        }
                        // Each leg's list is replaced only when that leg reports selected seats. A
                        // taken seat without a number is stored as an empty string.
                        cart.body.result?.departure?.selectedSeat?.filter { it.isAvailable == false }
                            ?.let { seats ->
                                viewModel.departureDates.clear()
                                viewModel.departureDates.addAll(seats.map { it.no ?: "" })
                            }
                        cart.body.result?.mReturn?.selectedSeat?.filter { it.isAvailable == false }
                            ?.let { seats ->
                                viewModel.returnDates.clear()
                                viewModel.returnDates.addAll(seats.map { it.no ?: "" })
                            }
                        // Returning right after the refresh keeps actionFinishedState from also
                        // being posted.
                        viewModel.refreshState.postValue(true)
                        return
                    }
                    // Seat shortfall per leg; the results are not used further
                    val isDepartureAvailableNumber =
                        isDepartureAvailable && availableDeparture != null && availableDeparture < passengerDeparture.size
                    val isReturnAvailableNumber =
                        isReturnAvailable && availableReturn != null && availableReturn < (passengerReturn?.size ?: 0)
                    // Reached only when a leg is unavailable or has fewer seats than passengers.
                    viewModel.actionFinishedState.postValue(true)
                } else {
                    viewModel.saveCartState.value = UIState.error("Network Error")
                }
            }
            is NetworkResponse.NetworkError -> {
                viewModel.saveCartState.value = UIState.error("Network Error")
            }
            is NetworkResponse.ServerError -> {
                val errorMessage = cart.body?.message ?: "Server Error"
                viewModel.saveCartState.value = UIState.error(errorMessage)
            }
            is NetworkResponse.UnknownError -> {
                viewModel.saveCartState.value = UIState.error("Unknown Error")
            }
        }
    }
}
