package id.alderia.gits.payment

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The wait before another reset code may be asked for: while it runs, [view] shows the seconds
 * left and can't be tapped; at the end it shows its own text again and can be tapped.
 */
class CountDownTimerUtil(private val view: TextView) {
    private val label = view.text
    private var timer: CountDownTimer? = null

    fun startCountDown() {
        timer?.cancel()
        view.isEnabled = false
        timer = object : CountDownTimer(WAIT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished + 999) / 1000
                view.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                view.text = label
                view.isEnabled = true
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
    }

    private companion object {
        const val WAIT_MS = 60_000L
    }
}
