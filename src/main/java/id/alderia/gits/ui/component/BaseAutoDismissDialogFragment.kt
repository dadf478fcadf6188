/*
 * Base bottom sheet that shows a title, a message, an optional extra line, an animation and an
 * action button, and can close itself after a countdown. Subclasses set the public fields before
 * the view is created. onViewCreated copies those fields into the views once and then calls
 * onContentReady. startAutoDismiss runs a CountDownTimer that writes the remaining time and
 * dismisses the sheet at zero, and any dismissal cancels that timer.
 */
package id.alderia.gits.ui.component

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.FragmentAutoDismissDialogBinding

abstract class BaseAutoDismissDialogFragment
    : BottomSheetDialogFragment()
{

    var binding: FragmentAutoDismissDialogBinding? = null
    var title = ""
    var message = ""
    /** The sheet's animation (a raw Lottie resource; 0 for none), a line under the message, and whether its action shows. */
    var animationRes = 0
    var extraMessage = ""
    var showAction = false

    /** The sheet's action (its text and what it does), as the subclass offers it. */
    var cancelAction: Pair<String, () -> Unit>? = null
    private var autoDismissTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch do not close the sheet. The style is set here because
        // setStyle only takes effect when called before the dialog is created.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutoDismissDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            tvTimerMessage.text = extraMessage
            tvTimerMessage.isVisible = extraMessage.isNotBlank()
            tvTimerTime.isVisible = true
            // Visibility follows showAction alone, while the click listener is set only when
            // cancelAction is non-null.
            btnNegative.isVisible = showAction
            cancelAction?.let { (label, action) ->
                btnNegative.text = label
                btnNegative.setOnClickListener { action() }
            }
            if (animationRes != 0) lottieView.setAnimation(animationRes)

            tvMessage.text = this@BaseAutoDismissDialogFragment.message
            tvTitle.text = this@BaseAutoDismissDialogFragment.title
        }

        // Called after every view is filled, so a subclass sees the finished content here.
        onContentReady()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so that onFinish cannot fire for a sheet that is already closed.
        cancelAutoDismiss()
    }

    /** Counts [seconds] down in the timer text (mm:ss) and dismisses the sheet at zero. */
    fun startAutoDismiss(seconds: Long) {
        // Any running timer is stopped first, so only one countdown at a time drives the text and
        // the dismiss.
        cancelAutoDismiss()
        autoDismissTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down. With 90 seconds, the first tick shows "01:30"; at
                // 89 999 ms left it shows "01:29".
                val left = millisUntilFinished / 1000
                binding?.tvTimerTime?.text = String.format("%02d:%02d", left / 60, left % 60)
            }

            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.start()
    }

    fun cancelAutoDismiss() {
        autoDismissTimer?.cancel()
        autoDismissTimer = null
    }

    abstract fun onContentReady()
}
