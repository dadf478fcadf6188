/*
 * File callback that uploads the picked file through the view model, tagged with the captured
 * document type. When the type is null, the file is ignored and nothing is uploaded.
 */
package id.alderia.gits.profile.ui.detail

import java.io.File

internal class DetailProfileFragmentOnClickPrimaryActionClosure1x1(
    private val verificationTypeDoc: String?,
    private val fragment: DetailProfileFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        verificationTypeDoc?.let {
            fragment.viewModel.uploadFileV2(file, it)
        }
    }
}
