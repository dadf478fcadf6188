/*
 * Handles a verification outcome for CarListCarOnlyFragment. Success opens the profile screen
 * through navigationModule using a package and a class name. Failure reopens the verification
 * sheet from the fragment's verificationData.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import androidx.appcompat.app.AppCompatActivity
import id.gits.alderia.feature.verification.VerificationManager
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule

class CarListCarOnlyFragmentRenderVerificationAlertClosure(private val fragment: CarListCarOnlyFragment) :
    VerificationCallback {

    override fun onSuccess() {
        (fragment.requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "profile.ui.ProfileActivity"
        )
    }

    override fun onFailure() {

        // Does nothing when verificationData or its docStatusMap is null; a successful sheet
        // result reruns onFirstLaunch.
        fragment.verificationData?.let {
            if (it.docStatusMap.isNotNull()) {
                VerificationManager.getInstance().openVerificationSheet(
                    fragment, it.docStatusMap!!, null, null
                ) { verificationResult ->
                    if (verificationResult.success) {
                        fragment.onFirstLaunch()
                    }
                }
            }
        }

    }

}
