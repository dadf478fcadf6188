/*
 * Configures the sheet's BottomSheetBehavior once its dialog appears, finding the sheet through
 * the Material design_bottom_sheet container view. Kinds 0 and 1 expect target to be the
 * BottomSheetDialog itself, while any other kind expects a RentDurationPickerFragment and reads
 * the dialog from it. A target that doesn't match its kind, or a missing sheet view, makes the
 * casts throw.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.alderia.gits.carrental.ui.cardetail.presentation.RentDurationPickerFragment

/**
 * Show listener shared by several bottom sheets; [kind] selects how the sheet's behavior is set up
 * and what [target] is.
 */
class BottomSheetShowListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    /**
     * The di argument is ignored and target supplies the dialog.
     */
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val d = target as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                (behavior.apply {
                    // Kind 0 pins the sheet collapsed, with no dragging and no hiding by swipe.
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    isDraggable = false //not allowed to drag bottom sheet
                    isHideable = false
                })
            }
            1 -> {
                val d = target as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // Kind 1 only expands the sheet and keeps the default drag and hide settings.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val d = target as RentDurationPickerFragment
                // The fragment's dialog is nullable, so this cast throws if it is called when the
                // fragment has no dialog.
                val bottomSheet = (d.dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, hiding goes straight from expanded to hidden without
                    // stopping at collapsed.
                    skipCollapsed = true
                    isDraggable = false
                }
            }
        }
    }
}
