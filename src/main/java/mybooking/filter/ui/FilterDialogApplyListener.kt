/*
 * Starts a start-date pick or applies the filter dialog. When applying, it reformats the stored
 * dd-MM-yyyy texts to yyyy-MM-dd and bundles them with the chosen status and types into a
 * FilterData. It hands that to the fragment's callback, and only then dismisses the dialog.
 */
package mybooking.filter.ui

import android.view.View
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import logging.ErrorLogger

// Mode 0 opens the start date picker, any other mode applies the filter
class FilterDialogApplyListener(val fragment: MyBookingFilterDialogFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> fragment.datePickerDialog.show(FilterDialogDateListener(isStartDate = true, fragment = fragment))
            else -> {
                val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                var formattedStartDate: String? = null
                var formattedEndDate: String? = null

                // Both parses share one try, so a failure on the start date also leaves the end
                // date null. A null text becomes the string "null", which fails to parse and is
                // only logged.
                try {
                    val startDate = inputFormat.parse(fragment.startDateText.toString())
                    formattedStartDate = if (startDate != null) outputFormat.format(startDate) else null

                    val endDate = inputFormat.parse(fragment.endDateText.toString())
                    formattedEndDate = if (endDate != null) outputFormat.format(endDate) else null
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }

                val filterData = FilterData(
                    status = fragment.selectedStatusName,
                    start = formattedStartDate,
                    end = formattedEndDate,
                    orderStatus = fragment.selectedTypes.joinToString(",")
                )
                // If no callback is set, the filter is dropped, but the dialog still closes.
                fragment.onFilterApplied?.invoke(filterData)
                fragment.dismiss()
            }

        }
    }
}
