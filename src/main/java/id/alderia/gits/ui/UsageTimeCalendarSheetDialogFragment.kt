/*
 * Shows a full-width dialog with a calendar, a title and a time label. Callers set selectedTime
 * before the view is built and pass the title in the arguments under TITLE. onViewCreated formats
 * the time into the label, or shows the usage-time placeholder text when no time is set. The
 * choose and close buttons only dismiss the dialog, and reset only puts the placeholder back in
 * the label.
 */
package id.alderia.gits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.DialogFragment
import id.alderia.gits.ui.component.SpinnerTimePicker
import id.alderia.gits.ui.databinding.UsageTimeCalendarDialogLayoutBinding

class UsageTimeCalendarSheetDialogFragment : DialogFragment() {

    private lateinit var viewBinding: UsageTimeCalendarDialogLayoutBinding

    /**
     * Hour and minute. This is read once in onViewCreated, so it must be set before the dialog's
     * view is created.
     */
    var selectedTime: Pair<Int, Int>? = null
    var selectedTimeText: String = ""
    var title = ""

    private var timePicker: SpinnerTimePicker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = UsageTimeCalendarDialogLayoutBinding.inflate(inflater, container, false)

        isCancelable = true
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            timePicker = SpinnerTimePicker(it)
        }

        // Each part is zero-padded to two digits and the parts are joined with a dot. For example,
        // (9, 5) gives "09.05" and (14, 30) gives "14.30". The result is also kept in
        // selectedTimeText.
        selectedTime?.let { time ->
            val hours = if (time.first < 10) "0${time.first}" else time.first.toString()
            val minutes = if (time.second < 10) "0${time.second}" else time.second.toString()
            selectedTimeText = "$hours.$minutes"
            viewBinding.tvSelectedTime.text = selectedTimeText
        } ?: run {
            viewBinding.tvSelectedTime.text = getString(R.string.text_usage_time)
        }

        // The shown title comes from the arguments, not from the title field. Without that
        // argument, tvTitle keeps whatever text it already had.
        arguments?.getString(TITLE)?.let {
            viewBinding.tvTitle.text = it
        }

        viewBinding.apply {
            calendar.setOnDateChangeListener(object : CalendarView.OnDateChangeListener {
                override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
                }

            })

            tvSelectedTime.setOnClickListener {

            }
            btnChoose.setOnClickListener {
                this@UsageTimeCalendarSheetDialogFragment.dismiss()
            }
            imgClose.setOnClickListener {
                this@UsageTimeCalendarSheetDialogFragment.dismiss()
            }
            tvReset.setOnClickListener {
                // Only the label changes here; selectedTime and selectedTimeText keep their
                // values.
                tvSelectedTime.text = getString(R.string.text_usage_time)
            }
        }

    }


    override fun getTheme(): Int {
        return R.style.NoMarginDialogTheme
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
