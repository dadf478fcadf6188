/*
 * Click handler that dismisses its bottom sheet, ignoring which view was clicked.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import android.view.View

internal class VerificationBottomSheetRenderInitialClosure(
    private val sheet: VerificationBottomSheet
) : (View) -> Unit {
    override fun invoke(it: View) {
        sheet.dismiss()
    }
}
