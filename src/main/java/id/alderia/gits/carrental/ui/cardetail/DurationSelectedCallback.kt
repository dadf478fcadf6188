/*
 * Applies a picked (days, end date) pair. It shows the day count, shows the end date in the short
 * locale format, and stores it in ISO form as the fragment's endDate.
 */
package id.alderia.gits.carrental.ui.cardetail

import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding
import java.util.Date

internal class DurationSelectedCallback(
    private val binding: FragmentEditRentTimeBinding,
    private val fragment: EditRentTimeFragment
) : (Pair<Int, Date>) -> Unit {
    override fun invoke(duration: Pair<Int, Date>) {
        binding.tvDuration.text =
            fragment.getString(R.string.duration_text, duration.first.toString())
        binding.tvEndDate.text =
            fragment.getString(R.string.str_to_, fragment.localeDateFormat.format(duration.second))
        fragment.endDate = fragment.isoDateFormat.format(duration.second)
    }
}
