/*
 * A non-cancelable bottom sheet lets the user pick between using now and reserving a date and
 * time. Callers set the public fields before showing it, and onViewCreated turns them into the
 * initial radio state. Choosing now clears the reservation date and closes the sheet. Choosing
 * reservation, or tapping change, opens a date-time picker whose selection sets the type and date.
 * The close button either dismisses at once or opens a confirmation sheet that writes its result
 * back into these same fields. updateReservationViews reads everything through formatDateText.
 */
package id.alderia.gits.usagetimepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.UsageTimePickerSheetDialogFragmentBinding
import datetimepicker.showDateTimePicker
import id.astra.adp.alderia.R
import id.alderia.gits.reservationconfirmation.ReservationConfirmationSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date

class UsageTimePickerSheetDialogFragment : BottomSheetDialogFragment() {
    private var binding: UsageTimePickerSheetDialogFragmentBinding? = null
    var usageTimeType: UsageTimeType? = null
    var reservationDate: Date? = null
    var estimationDuration: String = ""
    var estimationDurationText: String = ""
    var estimationIndex: Int = 0
    private val cache = mutableMapOf<Any, Any>()
    /**
     * Both bounds are the instant the fragment was constructed. They are passed unchanged to the
     * picker and to the confirmation sheet.
     */
    private val maxDate: Date = Date()
    private val minDate: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so it closes only through the
        // dismiss calls in the click handlers.
        isCancelable = false
        setStyle(DEFAULT_STYLE_ID, R.style.BottomSheetDialogNoDraggable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.usage_time_picker_sheet_dialog_fragment, container, false)
        binding = UsageTimePickerSheetDialogFragmentBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Runs before the listeners are attached, so a reservation set by the caller shows its
            // detail row right away.
            updateReservationViews()

            when (usageTimeType) {
                // A null type leaves both radio buttons unchecked.
                null -> {
                    rbNow.isChecked = false
                    rbReservation.isChecked = false
                }
                UsageTimeType.NOW -> rbNow.isChecked = true
                UsageTimeType.RESERVATION -> rbReservation.isChecked = true
            }

            rbNow.setOnClickListener {
                usageTimeType = UsageTimeType.NOW
                // Clearing the date makes formatDateText return an empty string, which hides the
                // detail container.
                reservationDate = null
                updateReservationViews()
                dismiss()
            }

            rbReservation.setOnClickListener {
                showCalendarPage(this@UsageTimePickerSheetDialogFragment)
            }

            tvChange.setOnClickListener {
                showCalendarPage(this@UsageTimePickerSheetDialogFragment)
            }

            imgClose.setOnClickListener {
                confirmSelection(this@UsageTimePickerSheetDialogFragment)
            }
        }
    }

    /**
     * The current reservation date is the picker's starting value. The second callback is empty,
     * so that path leaves every field unchanged.
     */
    private fun showCalendarPage(view: UsageTimePickerSheetDialogFragment) {
        view.showDateTimePicker(
            view.reservationDate,
            view.minDate,
            view.maxDate,
            { _, _, selectedDateTime ->
                view.usageTimeType = UsageTimeType.RESERVATION
                view.reservationDate = selectedDateTime
                view.updateReservationViews()
                view.dismiss()
            }, { _, _, _ -> }
        )
    }

    private fun confirmSelection(view: UsageTimePickerSheetDialogFragment) {
        when {
            // When a formatted reservation already exists the sheet just closes; otherwise the
            // confirmation sheet is opened.
            view.formatDateText().isNotEmpty() -> {
                view.dismiss()
            }

            else -> {
                // The confirmation sheet is seeded with the current values, and estimationIndex is
                // passed as its minHours.
                val reservationConfirmation = ReservationConfirmationSheetDialogFragment()
                reservationConfirmation.run {
                    usageDate = view.reservationDate
                    selectedDuration = view.estimationDuration
                    selectedDurationText = view.estimationDurationText
                    minHours = view.estimationIndex
                    maxDate = view.maxDate
                    minDate = view.minDate
                    // Copies the confirmed reservation back into this sheet, refreshes the views,
                    // then dismisses this sheet.
                    onConfirm = {
                        view.usageTimeType = UsageTimeType.RESERVATION
                        view.reservationDate = it.reservationDate
                        view.estimationDuration = it.durationEstimation
                        view.estimationDurationText = it.durationEstimationText
                        view.updateReservationViews()
                        view.dismiss()
                    }
                }
                if (!reservationConfirmation.isAdded) {
                    reservationConfirmation.show(parentFragmentManager, "RESERVATION_CONFIRMATION_TAG")
                }
            }
        }
    }

    /**
     * Returns text only when reservationDate is non-null and the type is RESERVATION; any other
     * case, or a formatting exception, gives an empty string. For example, 5 March 2024 at 14:30
     * becomes "05 Mar 2024 | 14.30" under an English default locale.
     */
    private fun formatDateText(): String {
        return reservationDate?.let {
            when (usageTimeType) {
                UsageTimeType.RESERVATION -> {
                    return try {
                        SimpleDateFormat("dd MMM yyyy | HH.mm").format(it)
                    } catch (e: Exception) {
                        ""
                    }
                }
                else -> ""
            }
        } ?: ""
    }

    private fun updateReservationViews() {
        binding?.run {
            when {
                // The empty-or-not result of formatDateText is the single test that decides
                // whether the detail row is visible.
                formatDateText().isNotEmpty() -> {
                    containerReservationDetail.visibility = View.VISIBLE
                }
                else -> {
                    containerReservationDetail.visibility = View.GONE
                }
            }
            tvDateTime.text = formatDateText()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    companion object {
        /**
         * 0 is the same value as DialogFragment.STYLE_NORMAL.
         */
        const val DEFAULT_STYLE_ID = 0
    }
}
