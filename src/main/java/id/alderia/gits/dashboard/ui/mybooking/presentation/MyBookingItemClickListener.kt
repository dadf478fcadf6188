/*
 * Forwards a click on a booking item to the adapter's listener, together with the booking and its
 * status tab; both type branches make the same call.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.view.View
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.ui.util.StatusOrder

class MyBookingItemClickListener(
    val adapter: BookingAdapterV2,
    val data: MyBookingListResponse.MyBookingData,
    val statusTab: StatusOrder,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> adapter.listener.openBooking(data, statusTab)
            else -> adapter.listener.openBooking(data, statusTab)
        }
    }
}
