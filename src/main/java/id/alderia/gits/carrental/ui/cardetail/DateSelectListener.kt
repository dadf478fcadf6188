/*
 * Handles a chosen start date on the rent-time screen. It writes the same ISO date into the
 * fragment as both start and end, relabels the view as a one-day rental, and builds a new end-date
 * picker whose minimum is that start.
 */
package id.alderia.gits.carrental.ui.cardetail

import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding
import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.ui.component.DatePickerHelper

class DateSelectListener(
    private val fragment: EditRentTimeFragment,
    private val binding: FragmentEditRentTimeBinding
) : DatePickerHelper.OnDateSelectedListener {
    /**
     * The date text is built with month + 1 because the incoming month is zero-based. That
     * year/month/day string is then converted by toNewFormat into the full, locale and ISO
     * patterns.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val fullStartDateFormat =
            "$year/${month + 1}/$day".toNewFormat(toFormat = fragment.fullDateFormat.toPattern(), useTimezone = true)
        val start = "$year/${month + 1}/$day".toNewFormat(toFormat = fragment.localeDateFormat.toPattern(), useTimezone = true)
        val iso = "$year/${month + 1}/$day".toNewFormat(toFormat = fragment.isoDateFormat.toPattern(), useTimezone = true)
        binding.tvStartDate.text = fullStartDateFormat
        binding.tvDuration.text =
            fragment.getString(R.string.duration_text, "1")
        binding.tvEndDate.text =
            fragment.getString(R.string.str_to_, start)
        fragment.startDate = iso
        fragment.endDate = iso
        // The new picker replaces any earlier end picker, so its minimum always follows the most
        // recent start date.
        fragment.endDatePicker = DatePickerHelper(fragment.requireContext(), false)
            .apply {
                setMinDate(fragment.startDate.getDateTimeInMillis())
            }
    }
}
