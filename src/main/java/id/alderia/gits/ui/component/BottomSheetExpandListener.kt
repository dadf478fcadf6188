package id.alderia.gits.ui.component

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetExpandListener(private val fragment: BottomSheetDialogFragment, private val height: Double) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val stateCallback = BottomSheetStateCallback(fragment)

    /**
     * Runs on every global layout pass, so the height and state are applied again each time; the
     * one state callback is added once (the behavior ignores a callback it already holds).
     */
    override fun onGlobalLayout() {
        val sheetContainer: FrameLayout? =
            fragment.dialog?.findViewById(R.id.design_bottom_sheet) as FrameLayout?

        sheetContainer?.apply {
            // Clearing the container background leaves the sheet content's own background visible.
            background = null

            val mHeight = this@BottomSheetExpandListener.height.toInt()
            layoutParams.height = mHeight
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Peek height equals the full height, so a collapsed sheet shows the same amount
                // as an expanded one.
                peekHeight = mHeight
                addBottomSheetCallback(stateCallback)
            }
        }
    }
}
