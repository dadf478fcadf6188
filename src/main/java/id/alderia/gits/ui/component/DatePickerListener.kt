package id.alderia.gits.ui.component

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerListener: DatePickerDialog.OnDateSetListener {
    private var mainActivity : DatePickerHelper? = null
    constructor(activity: DatePickerHelper) : super() {
        this.mainActivity = activity
    }
    /**
     * Passes the date on as day, 1-based month, year; for example, March 5 arrives as month 2 and
     * is sent as 3.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // the picker reports zero-based months
        this.mainActivity?.listener?.onDateSelected(dayOfMonth, month + 1, year)
    }

}
