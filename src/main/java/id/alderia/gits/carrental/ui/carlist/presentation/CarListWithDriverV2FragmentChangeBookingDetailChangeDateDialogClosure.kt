/*
 * Confirm callback for the change-date dialog: shows the picked dates and time, then writes them
 * to both package filters, keeping the address from the filter captured when the dialog opened.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.extensions.toReadableDate
import id.alderia.gits.extensions.toServerTime

internal class CarListWithDriverV2FragmentChangeBookingDetailChangeDateDialogClosure(
    private val filter: CarFilter?,
    private val fragment: CarListWithDriverV2Fragment
) : (String, String, String) -> Unit {
    override fun invoke(pickupStartDate: String, pickupEndDate: String, pickupTime: String) {
        val bookingStart = pickupStartDate.toReadableDate()
        val bookingEnd = pickupEndDate.toReadableDate()
        val address = filter?.pickupAddress.orEmpty()
        with (fragment) {
            showBookingDetail(bookingStart, bookingEnd, pickupTime, address)
            // The filters get server-format dates while the screen gets readable ones; rentalName
            // is not passed, so it is cleared.
            setInitialFilter(startDate = pickupStartDate.toServerTime(), endDate = pickupEndDate.toServerTime(), pickupTime = pickupTime, rentalId = filter?.rentalId)
        }
    }

}
