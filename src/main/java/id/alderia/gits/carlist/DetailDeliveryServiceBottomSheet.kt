/*
 * Shows a non-cancelable bottom sheet with a delivery address and a delivery time, both taken from
 * the fragment arguments. The time can be changed through a date-time picker. On Next, both values
 * go back to the parent fragment manager as a fragment result, and the sheet closes. onCreate
 * loads addressDetail and deliveryTime before onViewCreated writes them into the views. The picker
 * callbacks then update deliveryTime, and the Next handler reads it. Next is shown only while both
 * text fields hold text.
 */
package id.alderia.gits.carlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentDetailDeliveryServiceBottomSheetBinding
import datetimepicker.showDateTimePicker
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.astra.adp.alderia.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DetailDeliveryServiceBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView binds the inflated layout, so any code that uses it must run after
     * that.
     */
    private var binding: FragmentDetailDeliveryServiceBottomSheetBinding? = null
    private var deliveryTime: Date? = null
    private var addressDetail: String = ""
    /**
     * Sets the earliest pickable time, as a number of hours from now.
     */
    private var deliveryWindowHours: Int = 1

    /**
     * Checks the displayed text, not the fields behind it. Does nothing while the binding is null.
     */
    private fun updateNextButton() {
        binding?.let { b ->
            if (b.tvDeliveryLocation.text.toString().isNotEmpty() && b.tvDeliveryTime.text.toString().isNotEmpty()) {
                b.btnNext.show()
            } else {
                b.btnNext.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the sheet, so it closes only through Close or
        // Next.
        isCancelable = false
        addressDetail = arguments?.getString("address_detail") ?: ""
        // Is null when the argument is absent, and then the time field stays empty.
        deliveryTime = arguments?.getSerializable("delivery_time") as Date?
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogNoDraggable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_detail_delivery_service_bottom_sheet, container, false)
        binding = FragmentDetailDeliveryServiceBottomSheetBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            tvDeliveryLocation.setText(addressDetail)
            deliveryTime?.let {
                // A formatting failure leaves the text empty, which keeps Next hidden.
                tvDeliveryTime.setText(try { SimpleDateFormat("dd MMM yyyy | HH.mm").format(it) } catch (ignored: Exception) { "" })
            }

            // Run once here so that prefilled arguments can show Next straight away.
            updateNextButton()
            tvDeliveryLocation.setOnClickListener {
            }

            tvDeliveryTime.setOnClickListener {
                showDatePicker(this)
            }

            btnNext.setOnClickListener {
                // Reuses the argument keys, so the caller reads the values back under the names it
                // passed in. The delivery_time value may be null.
                parentFragmentManager.setFragmentResult(
                    "detail_delivery_service_result",
                    bundleOf(
                        "address_detail" to addressDetail,
                        "delivery_time" to deliveryTime
                    )
                )
                dismiss()
            }

            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun showDatePicker(binding: FragmentDetailDeliveryServiceBottomSheetBinding) {
        val currentDate = Calendar.getInstance().time

        // Offset from now by the delivery window, computed in Int arithmetic
        val minCalendar = Calendar.getInstance()
        // With the default window of 1 hour, 1 × 60 × 60 × 1000 = 3,600,000 ms is added to now.
        minCalendar.timeInMillis = Calendar.getInstance().timeInMillis + deliveryWindowHours * 60 * 60 * 1000
        val minDate = minCalendar.time

        val maxDate = Date()

        // Both callbacks store the chosen date, show it formatted and re-check the Next button in
        // the same way.
        showDateTimePicker(
            maxDate,
            currentDate,
            minDate,
            { _, _, selectedDateTime ->
                deliveryTime = selectedDateTime
                binding.tvDeliveryTime.setText(
                    try {
                        SimpleDateFormat("dd MMM yyyy | HH.mm").format(selectedDateTime)
                    } catch (ignored: Exception) {
                        ""
                    }
                )
                updateNextButton()
            },
            { _, _, selectedDateTime ->
                deliveryTime = selectedDateTime
                binding.tvDeliveryTime.setText(
                    try {
                        SimpleDateFormat("dd MMM yyyy | HH.mm").format(selectedDateTime)
                    } catch (ignored: Exception) {
                        ""
                    }
                )
                updateNextButton()
            }
        )
    }

    companion object {
    }
}
