/*
 * Routes one click to a handler chosen by the action code, casting the untyped owner, payload and
 * extra to whatever that branch needs. Codes 0 to 4 are matched explicitly, and every other code
 * goes to the directory-picker branch. Because the casts only happen on click, a mismatched set of
 * arguments surfaces only when the view is tapped.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.view.View
import app.carlist.model.CarListV2
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.carrental.databinding.FragmentRentTimePickupPickerBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.RentTimePickupPickerFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyAdapter
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.WithDriverAdapter
import id.alderia.gits.dashboard.ui.mybooking.presentation.BookingAdapterV2
import id.alderia.gits.ui.component.filepicker.FilePickerDirAdapter
import id.alderia.gits.ui.util.StatusOrder
import java.io.File

class CarDetailClickListener(
    private val owner: Any,
    private val action: Int,
    private val payload: Any,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Increment the number of cars, bounded by vm.pendingCount
            0 -> CarDetailBindings.incrementCars(owner as CarDetailVM, payload as AirportCarDetailFragmentBinding, extra as AirportCarDetailFragmentBinding)
            // RentTimePickupPickerFragment apply button
            1 -> {
                val fragment = owner as RentTimePickupPickerFragment
                val binding = payload as FragmentRentTimePickupPickerBinding
                val minutes = extra as Array<String>
                fragment.onApplyClicked.invoke(
                    binding.npHour.value,
                    Integer.parseInt(minutes[binding.npMinute.value])
                )
                // The dialog is dismissed only after onApplyClicked returns, so a callback that
                // throws leaves it open.
                fragment.dismiss()
            }
            // CarListCarOnlyAdapter
            2 -> (owner as CarListCarOnlyAdapter).onCarClicked(payload as CarListV2, extra as CarListCarOnlyAdapter.CarOnlyViewHolder)
            // WithDriverAdapter
            3 -> (owner as WithDriverAdapter).onCarClicked(payload as CarListV2, extra as WithDriverAdapter.WithDriverViewHolder)
            // BookingAdapterV2
            4 -> {
                val adapter = owner as BookingAdapterV2
                val data = payload as MyBookingListResponse.MyBookingData
                val statusOrder = extra as StatusOrder
                // The tapped booking and the StatusOrder bound to this button are handed to the
                // adapter's callback, and the callback decides what the action does.
                adapter.callback.onOrderAction(data, statusOrder)
            }
            // FilePickerDirAdapter
            else -> {
                val adapter = owner as FilePickerDirAdapter
                val item = payload as File
                val viewHolder = extra as FilePickerDirAdapter.FilePickerDirViewHolder
                // This branch behaves like the file picker's: it does nothing when onItemClick is
                // null and passes the holder's position as read at click time.
                adapter.onItemClick?.invoke(item, viewHolder.adapterPosition)
            }
        }
    }
}
