/*
 * Puts a bottom sheet dialog's sheet into a fixed behavior state when the dialog is shown, so it
 * must be set as that dialog's show listener.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.alderia.gits.pritadex.R

class BottomSheetShowListener(
        val dialog: BottomSheetDialog,
        val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Both modes open the sheet fully expanded
        when (mode) {
            // Both branches run the same steps, so every mode value gives the same state.
            0 -> {
                // The container is looked up only after showing; if the dialog has no such view,
                // the cast of null to FrameLayout throws.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior: BottomSheetBehavior<FrameLayout> =
                        BottomSheetBehavior.from(bottomSheet)
                behavior.state = 3
            }
            else -> {
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior: BottomSheetBehavior<FrameLayout> =
                        BottomSheetBehavior.from(bottomSheet)
                behavior.state = 3
            }
        }
    }
}
