/*
 * Builds one checkbox per server-sent status option and pre-checks the options named in the
 * current FilterData. It keeps selectedTypes in step with the checkboxes and fills both date
 * labels. Date and button clicks go to the shared listener classes, and validateDateRange checks
 * the two screen dates against each other.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.filter

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.dashboard.databinding.MybookingFilterDialogFragmentBinding
import id.alderia.gits.dashboard.databinding.MybookingFilterStatusItemBinding
import id.alderia.gits.dashboard.ui.mybooking.model.DataFilterV2
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.ui.component.DatePickerHelper
import java.text.SimpleDateFormat
import java.util.Locale
import mybooking.filter.ui.FilterBottomSheetShowListener
import mybooking.filter.ui.FilterDialogApplyListener
import mybooking.filter.ui.FilterDialogCancelListener

/**
 * The my-booking filter sheet: the order statuses the server offers for the tab ("arg_filter"),
 * a start and an end date ("dd-MM-yyyy" on screen); the applied choice goes to [onFilterApplied].
 */
class MyBookingFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Both lateinit fields are set in onCreateView; reading either one before that throws.
     */
    lateinit var binding: MybookingFilterDialogFragmentBinding
    lateinit var datePickerDialog: DatePickerHelper
    var onFilterApplied: ((FilterData) -> Unit)? = null

    var startDateText: String? = null
    var endDateText: String? = null
    /**
     * Holds each checked type once, in the order the types were checked.
     */
    val selectedTypes = linkedSetOf<String>()
    /**
     * Read fresh on every access; it is null when the sheet has no arguments.
     */
    val selectedStatusName: String? get() = arguments?.getString("arg_status")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(FilterBottomSheetShowListener()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MybookingFilterDialogFragmentBinding.inflate(inflater, container, false)
        datePickerDialog = DatePickerHelper(requireContext(), false)
        // With no current filter, both dates stay blank and no box is checked.
        val current = arguments?.getParcelable<Parcelable>("arg_filter_data") as? FilterData
        startDateText = current?.start?.let(::toScreenDate)
        endDateText = current?.end?.let(::toScreenDate)
        binding.startDate.text = startDateText
        binding.endDate.text = endDateText
        arguments?.getParcelableArrayList<DataFilterV2>("arg_filter").orEmpty().forEach { option ->
            val type = option.type.orEmpty()
            MybookingFilterStatusItemBinding.inflate(inflater, binding.status, false).root.apply {
                text = option.name
                // orderStatus is split on bare commas and matched exactly. For example, "a,b"
                // checks types "a" and "b", but in "a, b" the second part is " b" and matches
                // nothing.
                isChecked = current?.orderStatus?.split(",")?.contains(type) == true
                // The change listener is attached only on the next line, so this initial check has
                // to add the type by hand.
                if (isChecked) selectedTypes.add(type)
                setOnCheckedChangeListener { _, checked -> if (checked) selectedTypes.add(type) else selectedTypes.remove(type) }
                binding.status.addView(this)
            }
        }
        // Each listener class serves two views, told apart by its index.
        binding.startDate.setOnClickListener(FilterDialogApplyListener(this, 0))
        binding.endDate.setOnClickListener(FilterDialogCancelListener(this, 0))
        binding.select.setOnClickListener(FilterDialogApplyListener(this, 1))
        binding.close.setOnClickListener(FilterDialogCancelListener(this, 1))
        return binding.root
    }

    /** The filter keeps its dates as "yyyy-MM-dd"; the sheet shows them as "dd-MM-yyyy". */
    private fun toScreenDate(date: String): String? = runCatching {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)
    }.getOrNull()

    companion object {
        /** Null when the end date lies before the start date; a missing date is not checked. */
        @JvmStatic
        fun validateDateRange(fragment: MyBookingFilterDialogFragment, start: String?, end: String?): Pair<String?, String?>? {
            // When either date is missing, the pair comes back unchanged and unchecked.
            if (start == null || end == null) return Pair(start, end)
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Two equal days pass. Unlike toScreenDate, a text that does not parse as "dd-MM-yyyy"
            // makes parse throw a ParseException here.
            return if (format.parse(end)!!.time < format.parse(start)!!.time) null else Pair(start, end)
        }
    }
}
