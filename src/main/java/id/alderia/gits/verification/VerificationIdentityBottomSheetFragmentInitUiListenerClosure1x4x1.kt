/*
 * Only when the picked file has a non-empty path does it replace the selfie-KTP upload placeholder
 * with its change-label and store the file under "selfie-ktp".
 */
package id.alderia.gits.verification

import android.view.View
import models.FileModel
import databinding.FragmentVerificationIdentityBottomSheetBinding

internal class VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x4x1(
    private val binding: FragmentVerificationIdentityBottomSheetBinding,
    private val fragment: VerificationIdentityBottomSheetFragment
) : (FileModel) -> Unit {

    override fun invoke(file: FileModel) {
        // An empty path leaves the views and extras as they were.
        if (file.path.isNotEmpty()) {
            binding.tvChangeImageSelfieKTP.visibility = View.VISIBLE
            binding.imgUploadSelfieKTP.visibility = View.GONE
            fragment.extras["selfie-ktp"] = file
        }
    }
}
