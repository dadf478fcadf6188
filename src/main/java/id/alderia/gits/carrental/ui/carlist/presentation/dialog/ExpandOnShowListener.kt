/*
 * When the transmission filter's dialog is shown, this opens its bottom sheet fully expanded. It
 * also disables dragging and skips the collapsed state, so the sheet cannot be swiped down or
 * half-collapsed.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnShowListener(val fragment: TransmissionFilterFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val dialogs = fragment.dialog
        // Uses the Material library's standard bottom-sheet container id. If that view is not
        // found, the sheet is left unchanged.
        val bottomSheet: FrameLayout? = dialogs?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
