/*
 * Shows a full-screen dialog that cannot be cancelled by the user; it picks a day on a calendar
 * and a time from a spinner picker, then reports the result through callbacks. Callers set
 * minDate, maxDate, setSelectedDate and then setTimeRange, which reads the day bounds that
 * setSelectedDate fills. Values set before the view exists are applied in onViewCreated. A
 * calendar change goes through init, and a time change goes through the picker listener. Both
 * rebuild pendingDate from the "dd MMM yyyy" date text and the "HH.mm" time text. Choose reports
 * pendingDate to onDateTimeSelected, and reset reports it, or the current time, to
 * onDateTimeCleared.
 */
package id.alderia.gits.timeduractionpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.ui.databinding.UsageTimeCalendarDialogLayoutBinding
import id.astra.adp.alderia.R
import id.alderia.gits.ui.component.SpinnerTimePicker
import java.text.SimpleDateFormat
import java.util.Date
import util.DateFormatter

class UsageTimeCalendarSheetDialogFragment : DialogFragment() {

    private lateinit var viewBinding: UsageTimeCalendarDialogLayoutBinding
    /**
     * Hour and minute pairs that bound the picker, filled by setTimeRange; the range reaches the
     * picker only when both are non-null.
     */
    private var startTime: Pair<Int, Int>? = null
    private var endTime: Pair<Int, Int>? = null
    private var timePicker: SpinnerTimePicker? = null
    private var selectedDate: Date? = null
    /**
     * "dd MMM yyyy" text of selectedDate, joined with selectedTimeText when parseDate builds
     * pendingDate.
     */
    private var selectedDateText: String = ""
    private var selectedTime: Pair<Int, Int>? = null
    /**
     * Full date and time that Choose reports; while it is null, Choose does nothing.
     */
    private var pendingDate: Date? = null
    private var selectedTimeText: String = ""
    /**
     * Midnight and 23:59:59 of the selected day, set by updateDayBounds and used by setTimeRange
     * to clamp its range.
     */
    private var dayStart: Date? = null
    private var dayEnd: Date? = null
    var minDate: Date? = null
    var maxDate: Date? = null

    var onDateTimeSelected: ((String, String, Date) -> Unit)? = null
    var onDateTimeCleared: ((String, String, Date) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = UsageTimeCalendarDialogLayoutBinding.inflate(inflater, container, false)
        // Only the close, reset and choose controls dismiss the dialog.
        isCancelable = false
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The picker exists only when an activity is attached; otherwise every null-safe
            // picker call below is skipped.
            timePicker = SpinnerTimePicker(it)
        }
        minDate?.let {
            viewBinding.calendar.minDate = it.time
        }
        maxDate?.let {
            viewBinding.calendar.maxDate = it.time
        }
        selectedDate?.let {
            viewBinding.calendar.setDate(it.time, false, true)
            viewBinding.tvSelectedDate.text = formatDate(it)
        }
        startTime?.let {
            timePicker?.setTime(it.first, it.second)
        }
        val start = startTime
        val end = endTime

        if (start != null && end != null) {
            timePicker?.setTimeRange(start.first, start.second, end.first, end.second)
        }
        selectedTime?.let {
            // Zero padding turns (9, 5) into "09.05", the "HH.mm" form that parseDate expects.
            val hour = if (it.first < 10) "0${it.first}" else "${it.first}"
            val minute = if (it.second < 10) "0${it.second}" else "${it.second}"
            selectedTimeText = "$hour.$minute"
            viewBinding.tvSelectedTime.text = selectedTimeText
        } ?: run {
            viewBinding.tvSelectedTime.text = getString(R.string.text_default_time)
        }
        // Choose stays disabled until the date or time changes.
        viewBinding.btnChoose.isEnabled = false
        viewBinding.calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            init(year, month, dayOfMonth, viewBinding)
        }
        viewBinding.tvSelectedTime.setOnClickListener {
            // Each tap installs a new listener, which replaces the previous one.
            timePicker?.setOnTimeChangeListener { hour, minute ->
                val hourText = if (hour < 10) "0$hour" else "$hour"
                val minuteText = if (minute < 10) "0$minute" else "$minute"
                val timeText = "$hourText.$minuteText"
                // Picking the time already shown disables Choose, and so does having no selected
                // date.
                val isSame = selectedTimeText == timeText
                viewBinding.btnChoose.isEnabled = !isSame && selectedDate != null
                selectedTimeText = timeText
                // pendingDate is rebuilt only when a date is selected; otherwise it keeps its old
                // value.
                pendingDate = selectedDate?.let { parseDate("$selectedDateText $selectedTimeText") }
                viewBinding.tvSelectedTime.text = selectedTimeText
            }
            timePicker?.show()
        }
        viewBinding.btnChoose.setOnClickListener {
            // With no pending date nothing is reported and the dialog stays open.
            val date = pendingDate ?: return@setOnClickListener
            val formattedDate = formatDate(date)
            onDateTimeSelected?.invoke(formattedDate, selectedTimeText, date)
            dismiss()
        }
        viewBinding.imgClose.setOnClickListener {
            dismiss()
        }
        viewBinding.tvReset.setOnClickListener {
            // Falls back to the current time when nothing is pending.
            val date = pendingDate ?: Date()
            val formattedDate = formatDate(date)
            onDateTimeCleared?.invoke(formattedDate, selectedTimeText, date)
            dismiss()
            resetTimeText()
        }
    }

    private fun resetTimeText() {
        viewBinding.tvSelectedTime.text = getString(R.string.text_default_time)
        viewBinding.btnChoose.isEnabled = false
    }

    /**
     * Runs on each calendar change. The calendar date is local midnight, so hh and mm become 0 and
     * the time text becomes "00.00".
     */
    private fun init(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        viewBinding: UsageTimeCalendarDialogLayoutBinding
    ) {
        // Date counts years from 1900
        val date = Date(year - 1900, month, dayOfMonth)
        selectedDate = date
        // updateDayBounds sets selectedDateText and the day bounds before the time is derived from
        // the same date.
        updateDayBounds(date)
        updateSelectedTime(date)
        val inputFormat = SimpleDateFormat("HH")
        val inputFormat2 = SimpleDateFormat("mm")
        val hh = try {
            inputFormat.format(date)
        } catch (e: Exception) {
            ""
        }.toIntOrNull() ?: 0
        val mm = try {
            inputFormat2.format(date)
        } catch (e: Exception) {
            ""
        }.toIntOrNull() ?: 0

        selectedTimeText = "${if (hh < 10) "0$hh" else "$hh"}.${if (mm < 10) "0$mm" else "$mm"}"
        pendingDate = parseDate("$selectedDateText $selectedTimeText")
        selectedDateText = formatDate(date)
        viewBinding.tvSelectedDate.text = selectedDateText
        viewBinding.tvSelectedTime.text = selectedTimeText
        // Any date change enables Choose, even without a time change.
        viewBinding.btnChoose.isEnabled = true
    }

    /**
     * Formats the date to day text and parses it back at 00:00:00 and 23:59:59. A null date clears
     * selectedDate but keeps the old bounds and text.
     */
    private fun updateDayBounds(date: Date?) {
        selectedDate = date
        date?.let {
            selectedDateText = formatDate(it)
            val inputFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
            dayStart = inputFormat.parse("$selectedDateText 00:00:00") as Date
            dayEnd = inputFormat.parse("$selectedDateText 23:59:59") as Date
        }
    }

    /**
     * A null date leaves selectedTime unchanged.
     */
    private fun updateSelectedTime(date: Date?) {
        date?.let {
            val inputFormat = SimpleDateFormat("HH")
            val inputFormat2 = SimpleDateFormat("mm")
            selectedTime = Pair(
                (try {
                    inputFormat.format(it)
                } catch (e: Exception) {
                    ""
                }).toIntOrNull() ?: 0,
                (try {
                    inputFormat2.format(it)
                } catch (e: Exception) {
                    ""
                }).toIntOrNull() ?: 0
            )
        }
    }

    /**
     * Meant to be called before the view is created, so onViewCreated can show the date and set
     * the calendar. It must come before setTimeRange, which depends on the bounds set here.
     */
    fun setSelectedDate(date: Date?) {
        updateDayBounds(date)
        updateSelectedTime(date)
        date?.let {
            val inputFormat = SimpleDateFormat("HH")
            val inputFormat2 = SimpleDateFormat("mm")
            val hh = try {
                inputFormat.format(it)
            } catch (e: Exception) {
                ""
            }.toIntOrNull() ?: 0
            val mm = try {
                inputFormat2.format(it)
            } catch(e: Exception) {
                ""
            }.toIntOrNull() ?: 0

            selectedTimeText = "${if (hh < 10) "0$hh" else "$hh"}.${if (mm < 10) "0$mm" else "$mm"}"
        }
        pendingDate = date
        selectedDateText = date?.let {
            formatDate(it)
        }.toString()
    }

    /**
     * Clamps the range to the selected day. A start at or before dayStart becomes (0, 0), and an
     * end at or after dayEnd becomes (23, 59). A start at 08:15 on the day gives (8, 15). Null
     * arguments, or bounds that are not yet set, fall back to the current time.
     */
    fun setTimeRange(startDate: Date?, endDate: Date?) {
        val start = startDate ?: Date()
        val end = endDate ?: Date()
        val dayStartDate = dayStart ?: Date()
        val dayEndDate = dayEnd ?: Date()

        startTime = if (start <= dayStartDate) {
            Pair(
                DateFormatter.format(dayStartDate, "HH").toIntOrNull() ?: 0,
                DateFormatter.format(dayStartDate, "mm").toIntOrNull() ?: 0
            )
        } else {
            Pair(
                DateFormatter.format(start, "HH").toIntOrNull() ?: 0,
                DateFormatter.format(start, "mm").toIntOrNull() ?: 0,
            )
        }

        endTime = if (end >= dayEndDate) {
            Pair(
                DateFormatter.format(dayEndDate, "HH").toIntOrNull() ?: 0,
                DateFormatter.format(dayEndDate, "mm").toIntOrNull() ?: 0
            )
        } else {
            Pair(
                DateFormatter.format(end, "HH").toIntOrNull() ?: 0,
                DateFormatter.format(end, "mm").toIntOrNull() ?: 0,
            )
        }
    }
    companion object {
        /** Shows a new sheet on the given fragment manager and returns it, for the caller to configure. */
        fun show(fragmentManager: FragmentManager): UsageTimeCalendarSheetDialogFragment =
            UsageTimeCalendarSheetDialogFragment().also { it.show(fragmentManager, "UsageTimeCalendarSheetDialogFragment") }

        /**
         * Returns an empty string if formatting throws.
         */
        private fun UsageTimeCalendarSheetDialogFragment.formatDate(date: Date): String {
            return try {
                val outputFormat = SimpleDateFormat("dd MMM yyyy")
                return outputFormat.format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Never returns null. Empty or null text, or text that does not match "dd MMM yyyy HH.mm",
         * yields the current time.
         */
        private fun UsageTimeCalendarSheetDialogFragment.parseDate(time: String?): Date {
            if ((time ?: "").isEmpty()) return Date()
            return try {
                val outputFormat = SimpleDateFormat("dd MMM yyyy HH.mm")
                val calendar = outputFormat.parse(time ?: "") ?: Date()
                // no offset is applied to the parsed time
                calendar.time += 0L
                calendar
            } catch (e: Exception) {
                Date()
            }
        }
    }

}
