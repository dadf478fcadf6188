/*
 * Click handler bound to one section entry; a click passes only the entry's integer key to
 * sheet.onClickSection, ignoring its SectionDetail.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import android.view.View
import id.gits.alderia.feature.verification.data.model.SectionDetail

internal class VerificationBottomSheetRenderInitialClosure2x1x1x1(
    private val sheet: VerificationBottomSheet,
    private val data: Map.Entry<Int, SectionDetail>
) : (View) -> Unit {

    override fun invoke(it: View) {
        sheet.onClickSection(data.key)
    }
}
