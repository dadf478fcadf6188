package id.alderia.gits.ui.component.alerter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import compat.ColorCompat
import id.alderia.gits.ui.R
import app.runnable.TaskRunnable
import app.dispatch2.ExecutorTask
import java.lang.ref.WeakReference

class Alerter {
    companion object {
        /**
         * Shared by every instance, so the last create() decides which window show() and
         * setBackgroundColorRes() use. The weak reference does not keep a finished window alive.
         */
        private var hostViewRef: WeakReference<ViewGroup>? = null
        fun create(activity: FragmentActivity): Alerter {
            val newInstance = Alerter()
            val window = activity.window
            val rootDecorView = window?.decorView
            // fade out alerts that are still attached to the window
            if (rootDecorView is ViewGroup) {
                var i: Int = 0
                val count = rootDecorView.getChildCount()
                while (i <= count) {
                    (if (rootDecorView.getChildAt(i) is Alert) rootDecorView
                        .getChildAt(i) as Alert else null)?.let { alert ->
                        if (alert.windowToken != null) {
                            // Only alerts with a window token are faded, and TaskRunnable(13) runs
                            // when the fade ends.
                            ViewCompat.animate(alert).alpha(0f).withEndAction(
                                TaskRunnable(13, alert, null)
                            )
                        }
                    }
                    if (i != count) {
                        i++
                        continue
                    }
                    break
                }
            }
            // alert stays null when the activity has no window, and the color, title and message
            // setters then do nothing.
            newInstance.alert = activity.window?.let {
                hostViewRef = WeakReference(it.decorView as ViewGroup)
                val context = it.decorView.context

                return@let Alert(context, R.layout.alerter_alert_default_layout)
            }
            return newInstance
        }
    }
    var alert: Alert? = null

    fun setBackgroundColorRes(@ColorRes colorResId: Int) {
        // The color is resolved with the application context. Nothing happens if the window was
        // collected or no alert exists.
        hostViewRef?.get()?.let { hostView -> alert?.let { alert -> alert.setAlertBackgroundColor(
            ColorCompat.getColor(
                hostView.context.applicationContext,
                colorResId
            )
        )
        }
    }
    }
    fun show() {
        hostViewRef?.get()?.let { hostView ->
            Handler(Looper.getMainLooper()).post(ExecutorTask(21, hostView, this))
        }
    }
    fun setMessage(message: String) {
        alert?.setText(message)
    }

    fun setTitle(title: String) {
        alert?.setTitle(title)
    }

}
