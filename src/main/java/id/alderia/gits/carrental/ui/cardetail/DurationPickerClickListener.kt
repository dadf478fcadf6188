/*
 * Opens a duration picker that offers 1 to 30 days counted from the fragment's current start date.
 * The picked entry goes to DurationSelectedCallback, which sets the end date and the duration
 * label.
 */
package id.alderia.gits.carrental.ui.cardetail

import android.view.View
import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.RentDurationPickerFragment
import java.util.Calendar
import java.util.Date
import app.util.date.parseDate

class DurationPickerClickListener(
    private val fragment: EditRentTimeFragment,
    private val binding: FragmentEditRentTimeBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // startDate is kept in ISO form, so it is parsed with the ISO pattern.
        val startDate = fragment.startDate.parseDate(fragment.isoDateFormat.toPattern())
        val onDurationSelected = DurationSelectedCallback(binding, fragment)
        RentDurationPickerFragment().apply {
            durationList = arrayListOf<Pair<Int, Date>>().apply {
                val calendar = Calendar.getInstance()
                    .apply {
                        time = startDate
                    }
                // Entry i pairs i days with the date i−1 days after the start, so 1 keeps the
                // start and 3 is the start plus two days. calendar.time returns a new Date on each
                // call, so later add calls leave earlier pairs unchanged.
                for (i in 1..30) {
                    if (i != 1) {
                        calendar.add(Calendar.DATE, 1)
                    }
                    add(Pair(i, calendar.time))
                }
            }
            this.onDurationSelected = onDurationSelected
        }.show(
            fragment.childFragmentManager,
            RentDurationPickerFragment::class.simpleName
        )

    }
}
