/*
 * Dispatches clicks on the car rental form by the integer given at construction. The voucher
 * dialog is opened with "car_rental" and a closure that holds the binder. The automatic
 * transmission path mirrors the manual one in CarRentalActionClickListener. The fallback launches
 * the location picker.
 */
package id.alderia.gits.checkout.presentation.composite

import android.view.View
import id.alderia.gits.voucher.presentation.AddVoucherDialog

/** [action] 0 opens the voucher dialog, 1 picks automatic transmission, anything else the location picker. */
class CarRentalVoucherClickListener(
    val fragment: CarRentalCompositeBinder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AddVoucherDialog(
                    "car_rental",
                    BookingDetailCarRentalCompositeFragmentSetVoucherPlaceHolderClosure1x2x1(fragment)
                ).show(fragment.fragment.childFragmentManager, "add_voucer")
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.previewRequestBody.transmision = "automatic"
                val variant = viewModel.selectedCarVariant
                val carId = variant?.carId
                // A null selected variant clears carVariantId before the refetch.
                viewModel.previewRequestBody.carVariantId = carId
                viewModel.fetchTransactionPreview()
                fragment.highlightAutomaticTransmission()
            }
            else -> {
                // This sends the same map as the airport destination launch: recentType 0 and
                // direct_open_map 0.
                fragment.locationPickerLauncher.launch(
                    hashMapOf(
                        "recentType" to 0,
                        "direct_open_map" to 0,
                    )
                )
            }
        }
    }
}
