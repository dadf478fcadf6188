/*
 * Builds an Alert over an activity's window and shows it. create fades out any Alert views already
 * attached to the decor view and builds a fresh Alert from the default layout. It also remembers
 * that decor view weakly in a companion field shared by every Alerter. The setters then configure
 * the alert, and show posts its addition to the main thread. setBackgroundColorRes and show do
 * nothing before any create call or once the decor view has been collected.
 */
package id.alderia.gits.ui.component.alerter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import id.alderia.gits.ui.R
import androidx.annotation.StringRes
import java.lang.ref.WeakReference

class Alerter {
    companion object {
        private var hostViewRef: WeakReference<ViewGroup>? = null
        fun create(activity: FragmentActivity): Alerter {
            val newInstance = Alerter()
            val window = activity.window
            val rootDecorView = window?.decorView
            // fade out alerts that are still attached to the window
            if (rootDecorView is ViewGroup) {
                var i: Int = 0
                val count = rootDecorView.getChildCount()
                // The walk covers indices 0 through count inclusive. getChildAt returns null for
                // index count, so that last pass matches nothing.
                while (i <= count) {
                    (if (rootDecorView.getChildAt(i) is Alert) rootDecorView
                        .getChildAt(i) as Alert else null)?.let { alert ->
                        if (alert.windowToken != null) {
                            // Only alerts with a window token are faded, and Alert.remove (what
                            // app/runnable/TaskRunnable kind 13 runs) takes them out when the fade ends.
                            ViewCompat.animate(alert).alpha(0f).withEndAction {
                                Alert.remove(alert, null)
                            }
                        }
                    }
                    if (i != count) {
                        i++
                        continue
                    }
                    break
                }
            }
            newInstance.alert = activity.window?.let {
                // This is a companion field, so the most recent create call decides the host view
                // for every Alerter instance.
                hostViewRef = WeakReference(it.decorView as ViewGroup)
                val context = it.decorView.context

                return@let Alert(context, R.layout.alerter_alert_default_layout)
            }
            return newInstance
        }
    }
    /**
     * Stays null when the activity has no window, and every setter then does nothing.
     */
    var alert: Alert? = null

    fun setBackgroundColorRes(@ColorRes colorResId: Int): Alerter {
        hostViewRef?.get()?.let { hostView -> alert?.let { alert -> alert.setAlertBackgroundColor(
            ContextCompat.getColor(
                hostView.context.applicationContext,
                colorResId
            )
        )
        }
    }
        return this
    }
    fun show() {
        hostViewRef?.get()?.let { hostView ->
            // app/dispatch2/ExecutorTask kind 21 stands for this post.
            Handler(Looper.getMainLooper()).post { addTo(hostView) }
        }
    }

    /**
     * addView throws IllegalStateException if this alert already has a parent, so it can be added
     * only once.
     */
    fun addTo(hostView: ViewGroup) {
        hostView.addView(alert)
    }

    fun setText(message: String): Alerter {
        alert?.setText(message)
        return this
    }

    fun setTitle(title: String): Alerter {
        alert?.setTitle(title)
        return this
    }

    /**
     * With no alert or context, this sets an empty string instead of looking up the resource.
     */
    fun setText(@StringRes message: Int) = setText(alert?.context?.getString(message).orEmpty())

    fun setTitle(@StringRes title: Int) = setTitle(alert?.context?.getString(title).orEmpty())

}
