/*
 * Receives the result of the verification sheet. On success it stores any returned additional
 * requirements on the fragment and then retries the car selection with the captured variant and
 * transmission. A failed result does nothing.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.gits.alderia.feature.verification.data.model.VerificationCallbackModel
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission

internal class CarDetailFragmentShowVerificationSheetClosure(
    private val fragment: CarDetailFragment,
    private val carVariant: CarVariantDataV2?,
    private val chosenTransmission: ChosenTransmission?
) : (VerificationCallbackModel) -> Unit {

    override fun invoke(result: VerificationCallbackModel) {
        if (result.success) {
            val listAdditionalRequirement = result.listAdditionalRequirement
            // A null list keeps the requirements the fragment already holds.
            if (listAdditionalRequirement != null) {
                fragment.cartAdditionalRequirements = listAdditionalRequirement
            }
            fragment.onCarSelected(carVariant, chosenTransmission)
        }
    }
}
