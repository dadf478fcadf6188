/*
 * Shows a dialog where the user picks a pickup date and time and reports the choice back to its
 * caller. Arguments "pickup_date" and "pickup_time" seed the values. The two fields change only
 * through the date and time picker callbacks. Tapping btnUbah passes both strings to
 * onDateTimeSelected and closes the dialog. Set the callback before the user confirms, or the
 * confirm tap only dismisses.
 */
package id.alderia.gits.belsalor.ui.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import id.alderia.gits.belsalor.databinding.AirportChangeDateDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AirportChangeDateDialog : DialogFragment() {
    lateinit var viewBinding: AirportChangeDateDialogBinding
    /**
     * This is the storage format: dates are held and returned as yyyy-MM-dd strings, and
     * displayDateFormat is used only for the visible text.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
    private var pickupDate: String = ""
    private var pickupTime: String = ""
    /**
     * The date arrives as yyyy-MM-dd. The time is "HH:mm" once picked; otherwise it is the raw
     * "pickup_time" argument, which may be empty.
     */
    var onDateTimeSelected: ((String, String) -> Unit)? = null
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AirportChangeDateDialogBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Get arguments
        val pickupDate = arguments?.getString("pickup_date", "") ?: ""
        val pickupTime = arguments?.getString("pickup_time", "") ?: ""
        this.pickupDate = pickupDate
        // A blank date defaults to today, so the parse below has a value. A non-blank argument
        // must already be in yyyy-MM-dd form, or the parse throws.
        if (this.pickupDate.isBlank()) this.pickupDate = dateFormat.format(Calendar.getInstance().time)
        this.pickupTime = pickupTime
        // Set up UI with initial data
        viewBinding.pickupDate.text = displayDateFormat.format(dateFormat.parse(this.pickupDate))
        viewBinding.pickupTime.text = pickupTime
        // Set up listeners
        viewBinding.pickupDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on the stored date. Only the date fields are replaced, and the
            // current time of day stays in the calendar.
            dateFormat.parse(this.pickupDate)?.let { date -> calendar.time = date }
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // The month from the picker is zero-based like Calendar's, so it is set
                    // without adjustment.
                    this.pickupDate = dateFormat.format(calendar.time)
                    viewBinding.pickupDate.text = displayDateFormat.format(calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        viewBinding.pickupTime.setOnClickListener {
            // The time picker always opens at the current clock time, not at the stored
            // pickupTime. The final true selects a 24-hour view.
            val calendar = Calendar.getInstance()
            TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute ->
                    this.pickupTime = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute)
                    viewBinding.pickupTime.text = this.pickupTime
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            ).show()
        }
        viewBinding.btnUbah.setOnClickListener {
            // Call the callback with the selected date and time
            onDateTimeSelected?.invoke(this.pickupDate, this.pickupTime)
            dismiss()
        }
        viewBinding.icClose.setOnClickListener {
            dismiss()
        }
    }
}
