package progress

import android.app.Dialog
import android.view.Window
import androidx.fragment.app.FragmentActivity
import id.alderia.gits.ui.databinding.ProgressDefaultBinding

/**
 * A progress dialog shared by several loads: each show is matched by a dismiss, and the dialog
 * closes when the last one is. It cannot be cancelled by back press or an outside touch.
 * (Moved from TypeDispatcher kind 15.)
 */
class ProgressBarController(activity: FragmentActivity) {
    private val shown = ArrayList<Boolean>()
    private val progress = Dialog(activity).apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(ProgressDefaultBinding.inflate(layoutInflater).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showProgress() {
        shown.add(false)
        progress.show()
    }

    fun dismissProgress() {
        shown.removeAt(0)
        // The dialog is dismissed only when the last outstanding show has been matched.
        if (shown.isEmpty()) progress.dismiss()
    }
}
