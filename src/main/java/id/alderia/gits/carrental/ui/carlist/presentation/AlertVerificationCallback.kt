/*
 * Connects the verification library's result back to the car-list fragment. On success it opens
 * ProfileActivity through navigationModule. On failure it reopens the verification sheet for the
 * documents in docStatusMap, and if that sheet then reports success, it asks the fragment's view
 * model to check verification again.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.appcompat.app.AppCompatActivity
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.data.model.VerificationCallbackModel
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule

class AlertVerificationCallback(
    val fragment: CarListCarOnlyV2Fragment,
    val verificationData: DocumentVerificationData,
) : VerificationCallback {

    override fun onSuccess() {
        (fragment.requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "profile.ui.ProfileActivity",
            false,
            0,
        )
    }

    override fun onFailure() {
        // With no status map the sheet has nothing to show, so the failure is dropped without any
        // UI. The !! below depends on this check.
        if (verificationData.docStatusMap.isNotNull()) {
            val onFinishCallback: (VerificationCallbackModel) -> Unit = { result ->
                if (result.success) {
                    fragment.viewModel.checkVerificationData(fragment.requireContext())
                }
            }
            VerificationManager.getInstance()
                .openVerificationSheet(fragment, verificationData.docStatusMap!!, null, null, onFinishCallback)
        }
    }
}
