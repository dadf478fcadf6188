/*
 * Hosts TimeDurationPicker in a bottom sheet that the user cannot cancel, and passes the chosen
 * duration back to the caller. Callers set minuteOnly, the range fields and the listeners before
 * the view is created, because onViewCreated reads them once to configure the picker. The picker's
 * focus callbacks store the current selection, and in minute-only mode they also call
 * minuteOnlyListener at once. The choose button reports the stored values and dismisses, while the
 * close icon dismisses without reporting.
 */
package id.alderia.gits.timeduractionpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogbinding.TimeDurationSheetDialogFragmentBinding
import id.astra.adp.alderia.R

class TimeDurationSheetDialogFragment : BottomSheetDialogFragment() {

    var binding: TimeDurationSheetDialogFragmentBinding? = null

    var minuteOnly: Boolean = false

    var minuteOnlyListener: ((String, Int) -> Unit)? = null

    /**
     * Called on choose with the joined labels and the hour:minute string.
     */
    var timeDurationListener: ((String, String) -> Unit)? = null

    /**
     * Called on choose in minute-only mode with the stored label and minute count.
     */
    var minuteListener: ((String, Int) -> Unit)? = null

    private var selectedDisplay = ""

    /**
     * Holds the picker's hour:minute string, not a label.
     */
    private var estimationDuration = ""

    /**
     * Stays 0, with a blank label, if choose is pressed before the wheel reports any snap.
     */
    var selectedMinute = 0

    var maxHours = 23

    var maxDays = 30

    var includeDays = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogNoDraggable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.time_duration_sheet_dialog_fragment_layout,
            container,
            false
        )

        return TimeDurationSheetDialogFragmentBinding.bind(view).apply {

            this@TimeDurationSheetDialogFragment.binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            if (minuteOnly) {
                tvTitle.text = getString(R.string.text_title_additional_time_duration)
                tdpOrder.apply {
                    showMinuteOnly()
                    // Here the first argument is the left label, and minute is its value in
                    // minutes.
                    setOnMinuteOnlyTimeDurationFocused { estimationDuration, minute ->
                        this@TimeDurationSheetDialogFragment.selectedDisplay = estimationDuration
                        this@TimeDurationSheetDialogFragment.selectedMinute = minute

                        minuteOnlyListener?.invoke(selectedDisplay, selectedMinute)
                    }
                }
            } else {
                tvTitle.text = getString(R.string.text_title_time_duration)
                tdpOrder.apply {
                    // Replaces the picker's default list of 23 hours and 14 days with this
                    // fragment's range, which defaults to 23 hours and 30 days.
                    setLeftItems(maxHours, maxDays, includeDays)
                    setOnTimeDurationFocused { estimationDuration, value ->
                        this@TimeDurationSheetDialogFragment.selectedDisplay = estimationDuration
                        this@TimeDurationSheetDialogFragment.estimationDuration = value
                    }
                }
            }

            btnChoose.setOnClickListener {
                if (minuteOnly) {
                    minuteListener?.invoke(selectedDisplay, selectedMinute)
                } else {
                    timeDurationListener?.invoke(selectedDisplay, estimationDuration)
                }
                dismiss()
            }

            imgClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
