/*
 * Acts when a bottom sheet dialog becomes visible, the first point at which its sheet container
 * exists. It finds the Material design_bottom_sheet view and opens it fully. The listener must be
 * registered on the dialog before it is shown. The two branches differ in which dialog they read
 * and in what else they change on the sheet.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.component.ListDialogWithCustomInputFragment

// Expands the bottom sheet once the dialog is shown; mode 0 is for RentTimePickupPickerFragment, any other for ListDialogWithCustomInputFragment
class SheetExpandListener(
    val fragment: BottomSheetDialogFragment,
    val mode: Int
): DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when(mode) {
            0 -> {
                // Throws a ClassCastException if mode 0 is paired with another fragment type. The
                // dialog comes from the fragment rather than the onShow argument, and the sheet
                // lookup is cast without a null check.
                val currentFragment = fragment as RentTimePickupPickerFragment

                (currentFragment.dialog as BottomSheetDialog).apply {
                    val bottomSheetView = findViewById<View>(
                        R.id.design_bottom_sheet
                    ) as FrameLayout

                    BottomSheetBehavior.from(bottomSheetView).apply {
                        // skipCollapsed makes hiding skip the collapsed state, and isDraggable set
                        // to false stops the user from dragging the sheet, so it stays fully open.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isDraggable = false
                    }
                }
            }
            else -> {
                fragment as ListDialogWithCustomInputFragment
                (dialogInterface as BottomSheetDialog).apply {
                    val bottomSheetView = findViewById<View>(
                        R.id.design_bottom_sheet
                    )

                    if(bottomSheetView != null) {
                        val behavior = BottomSheetBehavior.from(bottomSheetView)
                        val layoutParams = bottomSheetView.layoutParams

                        // Reassigning layoutParams applies the MATCH_PARENT height, so the sheet
                        // fills its parent before it is expanded.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheetView.layoutParams = layoutParams

                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
