/*
 * Runs when a bottom sheet dialog is shown and sizes its sheet according to caseIndex. Case 0
 * adjusts the Material design_bottom_sheet frame here. Any other value passes the dialog to the
 * fragment's stretchSheet, and the cast there requires the fragment to be a ReviewFragment.
 */
package id.alderia.gits.checkout.presentation.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Stretches the bottom sheet to full height once the dialog is shown.
 */
class BottomSheetShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: BottomSheetDialogFragment,
    private val caseIndex: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (caseIndex) {
            0 -> {
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.apply {
                    val params = bottomSheet.layoutParams
                    val BOTTOM_SHEET_HEIGHT = ViewGroup.LayoutParams.MATCH_PARENT
                    // Assigning the params back is what applies the new MATCH_PARENT height.
                    // Changing params.height alone does not request a new layout.
                    params.height = BOTTOM_SHEET_HEIGHT
                    bottomSheet.layoutParams = params
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    // The sheet opens collapsed and shows only the peek height set next, in
                    // pixels.
                    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    behaviour.peekHeight = 904
                }
            }
            else -> (fragment as id.alderia.gits.review.presentation.ReviewFragment).stretchSheet(bottomSheetDialog)
        }
    }
}
