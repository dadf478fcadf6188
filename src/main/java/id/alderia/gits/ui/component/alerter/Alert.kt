package id.alderia.gits.ui.component.alerter

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import id.alderia.gits.ui.databinding.AlerterAlertDefaultLayoutBinding
import id.alderia.gits.ui.databinding.AlerterAlertViewBinding

/**
 * The banner that Alerter adds to the top of the window: [layoutId] is inflated into the coloured
 * container, and the banner fades out and leaves the window [DURATION] ms after it is shown.
 */
class Alert(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context), AlerterMarker {

    var binding: AlerterAlertDefaultLayoutBinding? = null

    var onHideListener: AlerterCallback? = null

    private val currentDisplay by lazy(AlertCurrentDisplayProvider(context))
    private val layoutContainer by lazy(AlertLayoutContainerProvider(this))

    init {
        val view = AlerterAlertViewBinding.inflate(LayoutInflater.from(context), this, true)
        view.vAlertContentContainer.setOnInflateListener(AlertInflateListener(this))
        view.vAlertContentContainer.layoutResource = layoutId
        view.vAlertContentContainer.inflate()
    }

    fun setAlertBackgroundColor(color: Int) {
        layoutContainer?.setBackgroundColor(color)
    }

    fun setTitle(title: String) {
        binding?.tvTitle?.text = title
    }

    fun setText(text: String) {
        binding?.tvText?.text = text
    }

    val physicalScreenHeight: Int
        get() = Point().also { currentDisplay?.getRealSize(it) }.y

    val usableScreenHeight: Int
        get() = Point().also { currentDisplay?.getSize(it) }.y

    val cutoutsHeight: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rootWindowInsets?.displayCutout?.let { it.safeInsetTop + it.safeInsetBottom } ?: 0
        } else 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fades out after the display time; the removal at the fade's end is app/runnable/TaskRunnable's
        // last kind, here as remove().
        ViewCompat.animate(this).setStartDelay(DURATION).alpha(0f).withEndAction { remove(this, onHideListener) }
    }

    companion object {
        const val DURATION = 3000L

        /** Takes the alert out of its window, if it is in one, then tells [callback]. */
        fun remove(alert: Alert?, callback: AlerterCallback?) {
            (alert?.parent as? ViewGroup)?.removeView(alert)
            callback?.onAlertDismissed()
        }
    }
}
