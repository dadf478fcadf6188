/*
 * Handles the verification sheet's result: only an explicit true success copies any additional
 * requirements to the fragment and continues the choose action, while false or null does nothing.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.gits.alderia.feature.verification.data.model.VerificationCallbackModel

internal class CarDetailV2FragmentShowVerificationSheetClosure(private val fragment: CarDetailV2Fragment) :
    (VerificationCallbackModel) -> Unit {
    override fun invoke(result: VerificationCallbackModel) {
        if (result.success == true) {
            result.listAdditionalRequirement?.let { fragment.additionalRequirements = it }

            fragment.onChooseClicked()
        }
    }
}
