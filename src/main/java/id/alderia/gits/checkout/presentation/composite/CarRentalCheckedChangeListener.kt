/*
 * Writes a switch's checked state into the shared preview request, choosing the field by the
 * integer given at construction. Each branch updates its own part of the screen, either the
 * even/odd price or the pickup location label, and then refetches the preview.
 */
package id.alderia.gits.checkout.presentation.composite

import android.widget.CompoundButton

/** Toggle handler for car rental options; [action] 0 is the even/odd request, anything else self pickup. */
class CarRentalCheckedChangeListener(
    val fragment: CarRentalCompositeBinder,
    val action: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.previewRequestBody.requestEvenOdd = isChecked
                fragment.updateEvenOddPrice()
                viewModel.fetchTransactionPreview()
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.previewRequestBody.selfPickup = isChecked
                fragment.updatePickupLocationLabel(isChecked)
                viewModel.fetchTransactionPreview()
            }
        }
    }
}
