package helper

import android.os.CountDownTimer
import android.view.View

/** How long the trip screen may stay untouched before its lock screen shows. */
private const val IDLE_MILLIS = 60_000L

/**
 * Shows [overlay] once the user has been idle for a minute and then calls [onTimeout]; each
 * [resetTimer] (a touch, the overlay swiped away) hides it and starts counting again.
 */
class TimerLockScreenUtils(private val overlay: LockScreenOverlay) {
    var onTimeout: (() -> Unit)? = null
    var countDownTimer: CountDownTimer? = null

    fun resetTimer() {
        countDownTimer?.cancel()
        // An overlay being swiped stays where the finger holds it.
        if (!overlay.isDragged) {
            overlay.visibility = View.GONE
            overlay.alpha = 1f
            overlay.translationX = 0f
        }
        countDownTimer = object : CountDownTimer(IDLE_MILLIS, IDLE_MILLIS) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                overlay.visibility = View.VISIBLE
                onTimeout?.invoke()
            }
        }.start()
    }
}
