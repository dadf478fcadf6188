/*
 * When invoked, takes each seat number from the view model's departure and return lists and marks
 * the passenger holding it in the matching adapter as seat-unavailable. Then it refreshes the
 * passenger messages and closes the dialog.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment

/**
 * Updates the passengers whose seats are listed in the view model, refreshes the passenger data
 * and dismisses the dialog.
 */
internal class TripDetailFragmentShowSeatNotAvailableMessageDialogClosure1x1(
    private val fragment: TripDetailFragment,
    private val informationDialog: InformationDialogFragment
) : () -> Unit {

    override fun invoke() {
        // Only the first passenger with a given seat number is updated, and the update goes to the
        // index that passenger carries; seat numbers with no holder change nothing.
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

        // Return seats are handled the same way against adapterReturn.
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
