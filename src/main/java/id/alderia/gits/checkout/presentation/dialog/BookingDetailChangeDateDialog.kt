/*
 * Lets the user change a booking's pickup dates and time, starting from fragment arguments and
 * handing the result to callback on submit. Dates live in startDate and endDate as yyyy-MM-dd
 * strings and are shown in a longer weekday, day, month and year form. The Material range picker
 * and the navigation-hosted time picker each write back into those fields and the matching views.
 * The submit button reads only the fields, so whatever the pickers last stored is what callback
 * receives.
 */
package id.alderia.gits.checkout.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import id.alderia.gits.carrental.ui.dialog.SelectionListenerAdapter
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.BookingDetailChangeDateDialogBinding
import id.alderia.gits.extensions.isNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookingDetailChangeDateDialog : DialogFragment() {
    companion object {
        fun newInstance(
            title: String?,
            pickupStartDate: String?,
            pickupEndDate: String?,
            pickupTime: String?
        ) = BookingDetailChangeDateDialog().apply {
            // Keys here must match those read in onViewCreated, which turns a null value into an
            // empty string. A missing start date then falls back to the default, and a missing end
            // date hides the end field.
            arguments = Bundle().also {
                it.putString("title", title)
                it.putString(
                    "pickup_start_date",
                    pickupStartDate
                )
                it.putString("pickup_end_date", pickupEndDate)
                it.putString(
                    "pickup_time",
                    pickupTime
                )
            }
        }
    }

    lateinit var viewBinding: BookingDetailChangeDateDialogBinding
    /**
     * Receives the start and end dates as yyyy-MM-dd plus the pickup time string, and only from
     * the submit button after its checks pass. If left null, submitting simply dismisses.
     */
    var callback: ((String, String, String) -> Unit)? = null

    /**
     * Both formats follow the device locale, so day and month names on screen change with it. The
     * ISO one also parses the arguments, which therefore must be in yyyy-MM-dd form.
     */
    internal val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    internal val displayDateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())

    internal var startDate: String = ""
    internal var endDate: String = ""
    internal var pickupTime: String = ""
    private var endDateHidden: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            BookingDetailChangeDateDialogBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val title = arguments?.getString("title", "") ?: ""
        val startDateArg = arguments?.getString("pickup_start_date", "") ?: ""
        val endDateArg = arguments?.getString("pickup_end_date", "") ?: ""
        val pickupTimeArg = arguments?.getString("pickup_time", "") ?: ""

        // Set dates based on which ones are provided
        when {
            // On a first show startDate is still empty, so this sets today and tomorrow. The
            // arguments handled below then override either value.
            startDate.isBlank() || endDate.isNull() -> {
                // Default to today and tomorrow if no valid dates
                val calendar = Calendar.getInstance()
                this.startDate = isoDateFormat.format(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                this.endDate = isoDateFormat.format(calendar.time)
            }
        }
        if (startDateArg.isNotBlank()) {
            this.startDate = startDateArg
        }

        // With no end date argument, endDate keeps its earlier value (tomorrow on a first show),
        // so the parse below and the callback still get a date while its views are hidden.
        if (endDateArg.isNotBlank()) {
            this.endDate = endDateArg
        } else {
            // Only a start date was given: hide the end date field
            viewBinding.txtStartDate.setText(getString(R.string.txt_pickup_date))
            viewBinding.txtEndDate.visibility = View.GONE
            viewBinding.endDate.visibility = View.GONE
            endDateHidden = true
        }
        this.pickupTime = pickupTimeArg


        // Parse dates for display
        val startCompareDate = isoDateFormat.parse(startDate)
        // Both parses throw ParseException when a stored date does not begin with the yyyy-MM-dd
        // pattern, so a malformed argument makes the whole view setup fail.
        val endCompareDate = isoDateFormat.parse(endDate)

        // Format dates for display
        val startDateFormatted = displayDateFormat.format(startCompareDate)
        val endDateFormatted = displayDateFormat.format(endCompareDate)

        viewBinding.tvTitle.text = title
        viewBinding.startDate.setText(startDateFormatted)
        viewBinding.endDate.setText(endDateFormatted)
        // The time is shown exactly as passed in; unlike the dates, it is not reformatted.
        viewBinding.pickupTime.setText(pickupTimeArg)

        // Set up click listeners
        viewBinding.startDate.setOnClickListener {
            showDialogSelectDateRange()
        }

        viewBinding.endDate.setOnClickListener {
            showDialogSelectDateRange()
        }

        viewBinding.pickupTime.setOnClickListener {
            showTimePicker()
        }

        // A tap does nothing while the time is blank, and the dialog closes only after the
        // callback has run.
        viewBinding.btnUbah.setOnClickListener {
            // Validate inputs
            if (startDate.isNotBlank() && !endDate.isNull() && !pickupTime.isBlank()) {
                // Call the callback with the selected data
                callback?.invoke(startDate, endDate, pickupTime)
                dismiss()
            }
        }

        viewBinding.icClose.setOnClickListener {
            dismiss()
        }
    }

    internal fun showDialogSelectDateRange() {
        // The forward validator enables days from this instant on. Starting it 24 hours back keeps
        // today selectable, because the picker's day for today begins less than a day before now.
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        val fromDateYesterday: Long = yesterday.timeInMillis

        val dateValidatorMin: DateValidatorPointForward =
            DateValidatorPointForward.from(fromDateYesterday)


        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
        builder.setCalendarConstraints(
            CalendarConstraints.Builder()
                .setValidator(dateValidatorMin)
                .build()
        )

        val initialStartDate = Calendar.getInstance().apply {
            time = isoDateFormat.parse(startDate)!!
            add(Calendar.DATE, 1)
        }

        val initialEndDate = Calendar.getInstance().apply {
            time = isoDateFormat.parse(endDate)!!
            add(Calendar.DATE, 1)
        }

        builder.setSelection(
            Pair(
                initialStartDate.timeInMillis,
                initialEndDate.timeInMillis
            )
        )


        val picker = builder.build()
        // Shown on the activity's fragment manager; the !! throws if this dialog is no longer
        // attached to an activity.
        picker.show(activity?.supportFragmentManager!!, picker.toString())
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener(SelectionListenerAdapter(1, {
            // Convert dates to the required format
            startDate = isoDateFormat.format(Date(it.first!!))
            endDate = isoDateFormat.format(Date(it.second!!))
            val fromDate = displayDateFormat.format(Date(it.first!!))
            val toDate = displayDateFormat.format(Date(it.second!!))
            viewBinding.startDate.setText(fromDate)
            viewBinding.endDate.setText(toDate)
        }))
    }

    /**
     * Passes the current time to the time picker as its starting value, then observes the
     * saved-state key for its answer.
     */
    private fun showTimePicker() {
        // Create and show the time picker
        findNavController().navigate(
            BookingDetailNavGraphDirections.actionBookingDetailToTimePicker(
                null, this.pickupTime
            )
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            TimePickerDialog.PICK_TIME_KEY
        )?.observe(viewLifecycleOwner) {
            // Blank answers are ignored, so the last chosen time stays in both the field and the
            // view.
            if (it.isNotBlank()) {
                this.pickupTime = it
                viewBinding.pickupTime.setText(it)
            }
        }
    }

}
