/*
 * Expands the bottom sheet of one of three dialog fragments when its dialog is shown, and stops
 * the user from dragging it. The action picks which fragment type the passed fragment is cast to,
 * so the fragment must be that type or the cast throws ClassCastException. The sheet view is found
 * by its Material id in the fragment's dialog; when the dialog or the view is missing, nothing
 * changes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.content.DialogInterface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Configures the bottom sheet of the shown dialog; the list dialogs also stretch it to full height
class ShowListener(val fragment: BottomSheetDialogFragment, val action: Int): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (action) {
            0 -> (fragment as CarBrandListFragment).dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                // Setting the changed params back on the view makes it lay out again at full
                // height.
                layoutParams.also { layoutParams ->
                    layoutParams.height = MATCH_PARENT
                    this.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(this).also { page ->
                    page.skipCollapsed = true
                    page.isDraggable = false
                    page.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> (fragment as CarModelListFragment).dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                layoutParams.also { layoutParams ->
                    layoutParams.height = MATCH_PARENT
                    this.layoutParams = layoutParams
                }
                BottomSheetBehavior.from(this).also { page ->
                    page.skipCollapsed = true
                    page.isDraggable = false
                    page.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> (fragment as HourFilterFragment).dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                // The hour filter sheet keeps its own height; it is only expanded and locked like
                // the other two.
                BottomSheetBehavior.from(this).also {
                    it.skipCollapsed = true
                    it.isDraggable = false
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

}
