package id.alderia.gits.ui.component

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.alderia.gits.ui.R

/**
 * Set-up the app's bottom sheets share: beforeCreate gives the sheet the app's bottom-sheet theme
 * before its dialog is built; beforeViewCreated makes the sheet open fully expanded.
 */
object ComponentHooks {

    @JvmStatic
    fun beforeCreate(fragment: DialogFragment) {
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @JvmStatic
    fun beforeViewCreated(fragment: DialogFragment) {
        (fragment.dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
