/*
 * Handles confirmation of the date dialog: the header is rewritten with readable dates and the
 * address from the filter captured when the dialog opened. The new dates and time are then applied
 * to the car-only filter through ChangeDateFilterFunction. The header changes even when no filter
 * exists yet, while the filter update then leaves it null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.extensions.toReadableDate

internal class CarListCarOnlyV2FragmentChangeBookingDetailChangeDateDialogClosure(
    private val filter: CarFilter?,
    private val fragment: CarListCarOnlyV2Fragment
) : (String, String, String) -> Unit {
    override fun invoke(pickupStartDate: String, pickupEndDate: String, pickupTime: String) {
        fragment.setDateTimeAndLocation(
            pickupStartDate.toReadableDate(),
            pickupEndDate.toReadableDate(),
            pickupTime,
            filter?.pickupAddress.orEmpty()
        )
        fragment.viewModel.updateCarOnlyFilter(
            ChangeDateFilterFunction(pickupStartDate, pickupEndDate, pickupTime)
        )
    }
}
