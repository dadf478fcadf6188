/*
 * Sets up a BottomSheetDialog's sheet once the dialog is shown. The library's sheet frame is
 * stretched to match its parent and its behavior is collapsed. The peek height is set to the
 * current height of the detail sheet's container, and a SheetStateListener built from the
 * CarDetailBottomSheet receives later state changes.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.alderia.gits.belsalor.R

/**
 * Stretches the sheet of the [BottomSheetDialog] to full height, collapses it to the height of
 * the [CarDetailBottomSheet] content and listens for its state changes.
 */
internal class CarDetailSheetOnShowListener(
    private val dialog: BottomSheetDialog,
    private val bottomSheet: CarDetailBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialog
        // This is the Material dialog's own sheet frame, looked up by its library id; the cast
        // throws if the view is not found.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        val layoutParams = bottomSheetInternal.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetInternal.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // Height is read at show time; a container that has not been laid out yet reports zero,
        // giving a zero peek height.
        behavior.setPeekHeight(bottomSheet.viewBinding.container.getHeight())
        behavior.addBottomSheetCallback(CarDetailBottomSheet.SheetStateListener(bottomSheet))
    }

}
