/*
 * Wraps a SnapTimePickerDialog builder that is set up once per instance and adjusted by the
 * setters. Each show builds a new dialog from that builder and attaches it to the activity's
 * fragment manager. The chosen hour and minute go either to the listener passed to showDialog or,
 * through show, to the lambda stored by setOnTimeChangeListener.
 */
package id.alderia.gits.ui.component

import androidx.fragment.app.FragmentActivity
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeRange
import com.akexorcist.snaptimepicker.TimeValue
import id.alderia.gits.R
import java.util.Calendar

class SpinnerTimePicker(private val activity: FragmentActivity) {
    private val config = SnapTimePickerDialog.Builder().apply {
        setTitle(2132018777)
        setThemeColor(2131100966)
        setTitleColor(2131101016)
        setNegativeButtonText(R.string.cancel_time_picker)
        setPositiveButtonText(R.string.ok_time_picker)
        // The clock is read once, when this object is created, and is not read again when the
        // dialog opens.
        setPreselectedTime(Calendar.getInstance().let {
            TimeValue(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
        })
        setNegativeButtonColor(R.color.colorGrey64)
        setButtonTextAllCaps(false)
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }

    fun setMinimumTime(hour: Int, minute: Int) {
        // The upper limit is fixed at 23:59, so any time from the given one to the end of the day
        // can be chosen.
        val rangeOfTime = TimeRange(TimeValue(hour, minute), TimeValue(23, 59))
        config.setSelectableTimeRange(rangeOfTime)
    }

    private var onTimeChange: ((Int, Int) -> Unit)? = null

    fun setTime(hour: Int, minute: Int) {
        config.setPreselectedTime(TimeValue(hour, minute))
    }

    fun setTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        config.setSelectableTimeRange(TimeRange(TimeValue(startHour, startMinute), TimeValue(endHour, endMinute)))
    }

    fun setOnTimeChangeListener(listener: (Int, Int) -> Unit) {
        onTimeChange = listener
    }

    /**
     * If no lambda has been stored, the selected time is dropped.
     */
    fun show() = showDialog(object : OnTimeSelectedListener {
        override fun onTimeSelected(hour: Int, minute: Int) {
            onTimeChange?.invoke(hour, minute)
        }
    })

    fun showDialog(listener: OnTimeSelectedListener?) {
        // A new dialog is built on each call, so setters called before this point apply to it.
        val timePickerDialog = config.build()
        timePickerDialog.apply {
            setListener { hour, minute ->
                listener?.onTimeSelected(hour, minute)
            }
            show(activity.supportFragmentManager, "SpinnerTimePicker")
            isCancelable = true
        }
    }
}
