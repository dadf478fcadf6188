/*
 * When the bottom sheet dialog is shown, it looks up the sheet container by Material's
 * design_bottom_sheet id and sets its BottomSheetBehavior to expanded, so the sheet opens at full
 * height instead of its peek height.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener (private val bottomSheetDialog: BottomSheetDialog): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The FrameLayout cast throws if the container view is not found.
        val behavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
