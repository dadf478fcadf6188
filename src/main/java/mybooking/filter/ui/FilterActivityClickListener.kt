/*
 * Reads the filter activity's current selection at click time and hands it back to the screen that
 * launched it. In the other mode it starts the end-date pick, whose result reaches that selection
 * through FilterActivityDateListener.
 */
package mybooking.filter.ui

import android.content.Intent
import android.view.View
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.FilterActivity

// Mode 0 opens the end date picker, any other mode returns the selected filter
class FilterActivityClickListener(val activity: FilterActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.datePickerDialog.show(FilterActivityDateListener(isStartDate = false, activity = activity))
            else -> {
                // Ids are joined with commas, so ids 3 and 7 give "3,7", and an empty selection
                // gives an empty string.
                val filterDataResult = FilterData(
                    selectedStatus = activity.selectedIds.joinToString(","),
                    startDate = activity.startDate,
                    endDate = activity.endDate
                )
                val returnIntent = android.content.Intent().apply {
                    putExtra("result_filter", filterDataResult)
                }
                // The result is set before finish so that it is delivered to the caller when the
                // activity closes.
                activity.setResult(android.app.Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }

}
