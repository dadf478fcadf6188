/*
 * Posts the progress dialog's dismissal to the main thread, because java.util.Timer runs its tasks
 * on its own thread.
 */
package id.alderia.gits.ui.component

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

internal class DismissTimerTask(private val fragment: CircularProgressDialogFragment)
    : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { fragment.dismissAllowingStateLoss() }
    }
}
