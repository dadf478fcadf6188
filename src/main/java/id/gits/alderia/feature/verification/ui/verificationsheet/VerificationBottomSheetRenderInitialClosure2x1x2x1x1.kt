/*
 * Behaves like the other section click handler: a click calls sheet.onClickSection with the bound
 * entry's key, whatever view was tapped.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import android.view.View
import id.gits.alderia.feature.verification.data.model.SectionDetail

internal class VerificationBottomSheetRenderInitialClosure2x1x2x1x1(
    private val sheet: VerificationBottomSheet,
    private val data: Map.Entry<Int, SectionDetail>
) : (View) -> Unit {

    override fun invoke(it: View) {
        sheet.onClickSection(data.key)
    }
}
