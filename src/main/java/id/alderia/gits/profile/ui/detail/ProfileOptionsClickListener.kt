/*
 * Handles profile option clicks. Code 0 runs the view model's local-data clearing in its scope,
 * with a follow-up bound to the fragment, and any other code opens an image picker from the
 * fragment.
 */
package id.alderia.gits.profile.ui.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.github.dhaval2404.imagepicker.ImagePicker
import kotlinx.coroutines.launch

class ProfileOptionsClickListener(
    val fragment: DetailProfileFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val onCleared = DetailProfileFragmentRenderProfileSectionClosure5x1(fragment)
                viewModel.viewModelScope.launch(
                    block = DetailProfileVMClearLocalDataClosure(viewModel, onCleared)
                )
            }
            else -> {
                // The picked image is cropped, compressed to 512 and capped at 540 by 540 pixels,
                // and the result returns to the fragment.
                ImagePicker.with(fragment)
                    .crop()
                    .compress(512)
                    .maxResultSize(540, 540)
                    .start()
            }
        }
    }
}
