/*
 * Expands a bottom-sheet dialog fully when it is shown. It finds the sheet's container view and
 * sets that container's behavior state to expanded.
 */
package id.alderia.gits.pritadex.ui.tripdetail.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.alderia.gits.pritadex.R

class BottomSheetShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws if the dialog has no view with this id.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
