package id.alderia.gits.ui.component

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerListener: DatePickerDialog.OnDateSetListener {
    private var mainActivity : DatePickerHelper? = null
    constructor(activity: DatePickerHelper) : super() {
        this.mainActivity = activity
    }
    /**
     * Passes the date on as year, zero-based month, day, as the helper's listener takes it; for
     * example, March 5 arrives and is sent as month 2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // the picker reports zero-based months
        this.mainActivity?.listener?.onDateSelected(year, month, dayOfMonth)
    }

}
