/*
 * Shows a dialog for changing a booking's pickup start date, optional end date and pickup time,
 * and hands the three values back through confirmCallback. newInstance stores the incoming strings
 * as arguments. onViewCreated reads them into startDate, endDate and pickupTime, fills the fields
 * and attaches listener objects that call back into this dialog. Those listeners and
 * showDateRangePicker update the same public fields and views, so the yyyy-MM-dd strings and the
 * shown text change together. When no end date is passed, the end-date views are hidden and
 * endDateHidden steers the start-date click to a single-date picker.
 */
package id.alderia.gits.carrental.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.core.util.Pair
import id.alderia.gits.carrental.databinding.BookingDetailChangeDateDialogBinding
import id.alderia.gits.extensions.isNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookingDetailChangeDateDialog : DialogFragment() {

    companion object {
        /**
         * Null values are allowed here; onViewCreated reads them back under the same keys and
         * treats them as empty strings.
         */
        fun newInstance(
            pickupStartDate: String?,
            pickupEndDate: String?,
            pickupTime: String?
        ): BookingDetailChangeDateDialog {
            return BookingDetailChangeDateDialog().apply {
                arguments = Bundle().apply {
                    putString("pickup_start_date", pickupStartDate)
                    putString("pickup_end_date", pickupEndDate)
                    putString("pickup_time", pickupTime)
                }
            }
        }
    }

    /**
     * dateFormat is the stored form used in arguments, fields and the callback, while
     * displayDateFormat is only for visible text; the listener classes use both.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val displayDateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())

    var startDate: String = ""
    var endDate: String = ""
    var pickupTime: String = ""
    /**
     * Receives start date, end date and pickup time in that order when the confirm button is
     * pressed; if it is null, confirming only dismisses.
     */
    var confirmCallback: (Function3<String, String, String, Unit>)? = null
    /**
     * Set when no end date was passed; it decides whether the start-date field opens a single-date
     * picker or the range picker.
     */
    var endDateHidden: Boolean = false

    lateinit var viewBinding: BookingDetailChangeDateDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BookingDetailChangeDateDialogBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val paramStart = arguments?.getString("pickup_start_date", "") ?: ""
        val paramEnd = arguments?.getString("pickup_end_date", "") ?: ""
        val paramTime = arguments?.getString("pickup_time", "") ?: ""

        // A non-blank start argument is kept; otherwise startDate becomes today and endDate
        // tomorrow, both in dateFormat.
        if (paramStart.isNotBlank() && !paramEnd.isNull()) {
            startDate = paramStart
        }
        else {
            val calendar = Calendar.getInstance()
            startDate = dateFormat.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            endDate = dateFormat.format(calendar.time)
        }

        // A blank end argument hides both end-date views even when the branch above set endDate to
        // tomorrow, so that value stays stored but unseen.
        if (paramEnd.isNotBlank()) {
            endDate = paramEnd
        } else {
            viewBinding.txtEndDate.visibility = View.GONE
            viewBinding.endDate.visibility = View.GONE
            endDateHidden = true
        }

        pickupTime = paramTime
        // Populate views
        val startDateObj = dateFormat.parse(startDate)
        // endDate can still be empty here, so it is parsed only when present and the end field
        // then gets empty text.
        val endDateObj = if (endDate.isNotBlank()) dateFormat.parse(endDate) else null
        val displayStartDate = displayDateFormat.format(startDateObj)
        val displayEndDate = if (endDateObj != null) displayDateFormat.format(endDateObj) else ""
        viewBinding.startDate.setText(displayStartDate)
        viewBinding.endDate.setText(displayEndDate)
        viewBinding.pickupTime.setText(pickupTime)

        // DialogButtonListener codes are 0 for a date picker, 1 for the time picker and 2 for
        // close; DateButtonListener codes are 0 for the range picker and 1 for confirm.
        viewBinding.startDate.setOnClickListener(DialogButtonListener(this, 0))
        viewBinding.endDate.setOnClickListener(DateButtonListener(this, 0))
        viewBinding.pickupTime.setOnClickListener(DialogButtonListener(this, 1))
        viewBinding.btnUbah.setOnClickListener(DateButtonListener(this, 1))
        viewBinding.icClose.setOnClickListener(DialogButtonListener(this, 2))
    }

    /**
     * Opens a range picker that allows only today onward, preselected from startDate and endDate;
     * both must parse as yyyy-MM-dd here.
     */
    fun showDateRangePicker() {
        val calendar = Calendar.getInstance()
        // The point-forward validator allows dates from the given instant on, so starting one day
        // back keeps today selectable.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val validator = DateValidatorPointForward.from(calendar.timeInMillis)
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(validator)
        val builder =
            MaterialDatePicker.Builder.dateRangePicker().apply {
                setCalendarConstraints(constraintsBuilder.build())

                val calendar = Calendar.getInstance()

                // Each stored date is moved one calendar day forward before the pair is
                // preselected, so a stored start on day N is passed as day N+1.
                val offsetStart = dateFormat.parse(startDate)!!
                calendar.time = offsetStart
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val newStart = calendar.timeInMillis

                val offsetEnd = dateFormat.parse(endDate)!!
                calendar.time = offsetEnd
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val newEnd = calendar.timeInMillis

                setSelection(Pair(newStart, newEnd))
            }

        val picker = builder.build()
        // Showing the picker through the activity's fragment manager requires the dialog to be
        // attached to an activity.
        picker.show(activity?.supportFragmentManager!!, picker.toString())

        picker.addOnNegativeButtonClickListener { picker.dismiss() }

        // On confirm, both stored strings and both fields are rewritten from the chosen millis,
        // formatted in the default time zone.
        picker.addOnPositiveButtonClickListener(SelectionListenerAdapter(0) { selection ->
            startDate = dateFormat.format(Date(selection.first!!))
            endDate = dateFormat.format(Date(selection.second!!))
            val startDateDisplay = displayDateFormat.format(Date(selection.first!!))
            val endDateDisplay = displayDateFormat.format(Date(selection.second!!))
            viewBinding.startDate.setText(startDateDisplay)
            viewBinding.endDate.setText(endDateDisplay)
        })
    }
}
