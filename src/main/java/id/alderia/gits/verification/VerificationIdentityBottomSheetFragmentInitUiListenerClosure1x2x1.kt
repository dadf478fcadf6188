/*
 * Only when the picked file has a non-empty path does it replace the KTP upload placeholder with
 * its change-image label and store the file in fragment.extras under "ktp".
 */
package id.alderia.gits.verification

import android.view.View
import models.FileModel
import databinding.FragmentVerificationIdentityBottomSheetBinding

internal class VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x2x1(
    private val binding: FragmentVerificationIdentityBottomSheetBinding,
    private val fragment: VerificationIdentityBottomSheetFragment
) : (FileModel) -> Unit {

    override fun invoke(file: FileModel) {
        // An empty path leaves the views and extras as they were.
        if (file.path.isNotEmpty()) {
            binding.tvChangeImageKTP.visibility = View.VISIBLE
            binding.imgUploadKTP.visibility = View.GONE
            fragment.extras["ktp"] = file
        }
    }
}
