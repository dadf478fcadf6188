/*
 * Opens the pickup time picker, starting at the fragment's current hour and minute. The minimum is
 * the current clock time when the start date is not after now; otherwise hour 1, minute 1.
 * PickupTimeSelectedCallback receives the choice.
 */
package id.alderia.gits.carrental.ui.cardetail

import android.view.View
import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.RentTimePickupPickerFragment
import java.util.Calendar

class PickupTimePickerClickListener(
    private val fragment: EditRentTimeFragment,
    private val binding: FragmentEditRentTimeBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val startDateInDate = fragment.isoDateFormat.parse(fragment.startDate)!!
        val minHour: Int
        val minMinute: Int
        // startDate parses to midnight of its day. A start of today therefore compares as not
        // after now, and the current clock time becomes the minimum.
        if (startDateInDate.compareTo(Calendar.getInstance().time) <= 0) {
            minHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            minMinute = Calendar.getInstance().get(Calendar.MINUTE)
        } else {
            minHour = 1
            minMinute = 1
        }
        RentTimePickupPickerFragment()
            .apply {
                hour = fragment.pickupHour
                minute = fragment.pickupMinute
                this.minHour = minHour
                this.minMinute = minMinute
                onTimeSelected = PickupTimeSelectedCallback(
                    fragment,
                    binding
                )

            }
            .show(
                fragment.childFragmentManager,
                RentTimePickupPickerFragment::class.simpleName
            )

    }
}
