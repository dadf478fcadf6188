/*
 * Only when the picked file has a non-empty path does it replace the SIM upload placeholder with
 * its change-image label and store the file in fragment.extras under "sim".
 */
package id.alderia.gits.verification

import android.view.View
import models.FileModel
import databinding.FragmentVerificationIdentityBottomSheetBinding

internal class VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x3x1(
    private val binding: FragmentVerificationIdentityBottomSheetBinding,
    private val fragment: VerificationIdentityBottomSheetFragment
) : (FileModel) -> Unit {

    override fun invoke(file: FileModel) {
        // An empty path leaves the views and extras as they were.
        if (file.path.isNotEmpty()) {
            binding.tvChangeImageSim.visibility = View.VISIBLE
            binding.imgUploadSimA.visibility = View.GONE
            fragment.extras["sim"] = file
        }
    }
}
