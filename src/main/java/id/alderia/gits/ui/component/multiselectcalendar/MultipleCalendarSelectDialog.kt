/*
 * Shows a calendar dialog bounded by a start and an end month from its arguments, where the user
 * picks dates that a caller then receives as DateWithId entries. Arguments are read lazily from
 * the Bundle. selectedDates is the state shared by the day binder, the tap handler and
 * DialogClickListener, which read or change it. onCreateView must run before onViewCreated, since
 * it sets viewBinding and every listener below uses it.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import app.util.date.CalendarMonthFooterBinder
import app.util.date.toYearMonthString
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.DialogMultipleDateSelectionCalendarBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/** Rebuilt by the system (a rotation, a restored process) it has no callback, so it closes. */
class MultipleCalendarSelectDialog(val onSelected: ((List<DateWithId>) -> Unit)? = null) :
    DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DialogMultipleDateSelectionCalendarBinding

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when arguments itself is
     * null.
     */
    val maxSelection by lazy { arguments?.getInt(MULTIPLE_CALENDAR_SELECT_DIALOG_MAX_SELECTION) }

    val startDate by lazy { arguments?.getString(MULTIPLE_CALENDAR_SELECT_DIALOG_START_DATE) }
    val endDate by lazy { arguments?.getString(MULTIPLE_CALENDAR_SELECT_DIALOG_END_DATE) }
    val title by lazy { arguments?.getInt(MULTIPLE_CALENDAR_SELECT_DIALOG_TAG) }

    /**
     * Each parcelable is cast to DateWithId, and any other type throws ClassCastException on first
     * access.
     */
    val availableDates by lazy { arguments?.getParcelableArray(MULTIPLE_CALENDAR_SELECT_DIALOG_AVAILABLE_DATE)?.map { it as DateWithId } }

    val unavailableDates by lazy { arguments?.getParcelableArray(MULTIPLE_CALENDAR_SELECT_DIALOG_UNAVAILABLE_DATE)?.map { it as DateWithId } }

    /**
     * Lives only in this instance, so it starts empty whenever the dialog is created.
     */
    val selectedDates = mutableSetOf<LocalDate>()

    val today: LocalDate = LocalDate.now()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogMultipleDateSelectionCalendarBinding.inflate(inflater, container, false)
        isCancelable = true
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onSelected == null) dismiss()

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        title?.let { viewBinding.tvTitle.text = getString(it) }

        val dayOfWeeks = DayOfWeek.entries

        // Rotate the week so that it starts at the locale's first day
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // DayOfWeek runs from MONDAY (ordinal 0) to SUNDAY (6). A SUNDAY start gives pivot 1, so
        // the order is [SUNDAY] + [MONDAY..SATURDAY]. A MONDAY start gives pivot 7 and leaves the
        // order unchanged.
        val pivot = 7 - firstDayOfWeek.ordinal
        val daysOfWeek = dayOfWeeks.takeLast(pivot) + dayOfWeeks.dropLast(pivot)

        // YearMonth.parse needs the converted text in yyyy-MM form and throws otherwise. Without a
        // start or end date, both bounds fall back to the current month.
        val currentMonth = startDate?.let { YearMonth.parse(it.toYearMonthString()) } ?: YearMonth.now()
        val lastMonth = endDate?.let { YearMonth.parse(it.toYearMonthString()) } ?: YearMonth.now()

        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        viewBinding.calendarView.dayBinder =
            CalendarDayBinder(this, dateFormatter)

        viewBinding.calendarView.monthHeaderBinder = DaysOfWeekBinder(daysOfWeek)
        viewBinding.calendarView.monthFooterBinder = CalendarMonthFooterBinder()

        // Runs after each scroll and labels the year and the English month name of the first
        // visible month.
        viewBinding.calendarView.monthScrollListener = {
            viewBinding.calendarView.findFirstVisibleMonth()?.yearMonth?.let { yearMonth ->

                viewBinding.exEightYearText.text = yearMonth.year.toString()

                viewBinding.monthText.text = yearMonth.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.ENGLISH
                )
            }
        }

        // The first day passed here matches the header order built above, so the day columns line
        // up with their titles.
        viewBinding.calendarView.setup(currentMonth, lastMonth, daysOfWeek.first())
        viewBinding.calendarView.scrollToMonth(currentMonth)


        // Changes only on button presses. A swipe does not move it, so the next press steps from
        // the last month a button chose.
        var shownMonth = currentMonth
        viewBinding.prevMonth.setOnClickListener {
            shownMonth = shownMonth.minusMonths(1)
            viewBinding.calendarView.smoothScrollToMonth(shownMonth)
        }

        viewBinding.nextMonth.setOnClickListener {
            shownMonth = shownMonth.plusMonths(1)
            viewBinding.calendarView.smoothScrollToMonth(shownMonth)
        }

        viewBinding.btnSave.setOnClickListener(DialogClickListener(this, 0))

        viewBinding.btnReset.setOnClickListener {
            selectedDates.clear()
            viewBinding.btnReset.isEnabled = selectedDates.isNotEmpty()
            viewBinding.btnSave.isEnabled = selectedDates.isNotEmpty()
            // Cleared dates may sit in any month, so every month is rebound rather than one.
            viewBinding.calendarView.adapter?.notifyDataSetChanged()
        }

        viewBinding.btnBack.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun getTheme(): Int {
        return R.style.CalendarDialogTheme
    }

    /**
     * These are the argument keys: an Int limit, start and end date strings, a string resource id
     * for the title, and DateWithId arrays for available and unavailable dates.
     */
    companion object {
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_MAX_SELECTION = "MULTIPLE_CALENDAR_SELECT_DIALOG_MAX_SELECTION"
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_START_DATE = "MULTIPLE_CALENDAR_SELECT_DIALOG_START_DATE"
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_END_DATE = "MULTIPLE_CALENDAR_SELECT_DIALOG_END_DATE"
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_TAG = "MULTIPLE_CALENDAR_SELECT_DIALOG_TAG"
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_AVAILABLE_DATE = "MULTIPLE_CALENDAR_SELECT_DIALOG_AVAILABLE_DATE"
        const val MULTIPLE_CALENDAR_SELECT_DIALOG_UNAVAILABLE_DATE = "MULTIPLE_CALENDAR_SELECT_DIALOG_UNAVAILABLE_DATE"
    }
}
