package mybooking.filter.ui

import android.view.View
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment

// Mode 0 opens the end date picker, any other mode closes the dialog
class FilterDialogCancelListener(val fragment: MyBookingFilterDialogFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            // Passes isStartDate = false, so the picker only sets the end date.
            0 -> fragment.datePickerDialog.show(FilterDialogDateListener(isStartDate = false, fragment = fragment))
            else -> fragment.dismiss()
        }
    }

}
