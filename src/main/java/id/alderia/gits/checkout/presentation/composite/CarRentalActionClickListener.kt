/*
 * Handles clicks on the car rental form, chosen by the integer given at construction. Action 0
 * opens a change-date dialog seeded from the view model's preview request; a pick writes the new
 * values back, rewrites the date label and refetches the preview. Action 1 starts the insurance
 * info activity. Any other value sets the request to manual transmission with the selected
 * variant's car id and refetches. Both the dialog and the fallback paths end in
 * fetchTransactionPreview after editing the shared previewRequestBody.
 */
package id.alderia.gits.checkout.presentation.composite

import android.content.Intent
import android.view.View
import id.alderia.gits.checkout.presentation.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.checkout.presentation.pageinfoinsurance.PageInfoInsuranceActivity

/** [action] 0 opens the date dialog, 1 the insurance info page, anything else picks manual transmission. */
class CarRentalActionClickListener(
    val fragment: CarRentalCompositeBinder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val f = fragment.fragment
                val title = f.getString(2132019401)
                val viewModel = fragment.viewModel
                val startDate = viewModel.previewRequestBody.startDate
                val endDate = viewModel.previewRequestBody.endDate
                val initialTime = viewModel.previewRequestBody.pickupTime
                // The dialog opens on the start date, end date and pickup time already stored in
                // the request.
                val dialog = BookingDetailChangeDateDialog.newInstance(
                    title,
                    startDate,
                    endDate,
                    initialTime
                )
                // The callback is set before show, so the picked date reaches
                // CarRentalDateChangeCallback.
                // Stands for CarRentalDateChangeCallback: the picked dates and time go into the
                // preview request, show on the form, and the preview is fetched again.
                dialog.callback = { start, end, time ->
                    viewModel.previewRequestBody.apply {
                        this.startDate = start
                        this.endDate = end
                        pickupTime = time
                    }
                    fragment.viewBinding.bookingInfoLayout.bookingDateTime.text = "${fragment.formatRentalDates()} | $time"
                    viewModel.fetchTransactionPreview()
                }
                // Shown on the parent fragment's manager, while the voucher dialog uses the child
                // manager.
                dialog.show(f.parentFragmentManager, null)
            }
            1 -> {
                val context = fragment.fragment.requireContext()
                context.startActivity(
                    Intent(
                        context,
                        PageInfoInsuranceActivity::class.java
                    )
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.previewRequestBody.transmision = "manual"
                val variant = viewModel.selectedCarVariant
                // With no selected variant, carVariantId becomes null instead of keeping its
                // previous value.
                val carId = variant?.carId
                viewModel.previewRequestBody.carVariantId = carId
                viewModel.fetchTransactionPreview()
                fragment.highlightManualTransmission()
            }
        }
    }
}
