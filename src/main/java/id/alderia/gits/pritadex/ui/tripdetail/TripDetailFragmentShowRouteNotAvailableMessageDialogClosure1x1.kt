/*
 * When invoked, marks passengers as seat-unavailable in the departure and return adapters wherever
 * their seat number appears in the view model's matching list, then refreshes the passenger
 * messages and dismisses the dialog.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment

/**
 * Updates the passengers whose seats are listed in the view model, refreshes the passenger data
 * and dismisses the dialog.
 */
internal class TripDetailFragmentShowRouteNotAvailableMessageDialogClosure1x1(
    private val fragment: TripDetailFragment,
    private val informationDialog: InformationDialogFragment
) : () -> Unit {

    override fun invoke() {
        // For each listed seat, only the first passenger holding it is replaced, at the index
        // stored on that passenger; a seat that no passenger holds is skipped.
        fragment.tripDetailViewModel.departureDates.forEach { seatNumber ->
            fragment.adapterDeparture.passengers
                .firstOrNull { it.seatNumber == seatNumber }
                ?.let { passenger ->
                    fragment.adapterDeparture.updatePassenger(
                        passenger.index,
                        passenger.withSeatUnavailable()
                    )
                }
        }

        // The return list is matched the same way against the return adapter's passengers.
        fragment.tripDetailViewModel.returnDates.forEach { seatNumber ->
            fragment.adapterReturn.passengers
                .firstOrNull { it.seatNumber == seatNumber }
                ?.let { passenger ->
                    fragment.adapterReturn.updatePassenger(
                        passenger.index,
                        passenger.withSeatUnavailable()
                    )
                }
        }
        fragment.refreshPassengerMessages()
        informationDialog.dismiss()
    }
}
