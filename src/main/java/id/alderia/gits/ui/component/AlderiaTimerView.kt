/*
 * Shows a countdown as hours, minutes and seconds, each split into two single-digit text views,
 * driven by an Android CountDownTimer that ticks once a second. startTimer stores the running
 * flag, turns its seconds into countDownTime, then builds and starts a fresh timer. addSeconds
 * cancels the current timer and restarts from the enlarged total. Each tick recomputes the three
 * fields from the milliseconds left, updates the digits and calls the count-down listener. The
 * finish callback calls the finish listener.
 */
package id.alderia.gits.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import id.astra.adp.alderia.R
import id.alderia.gits.ui.databinding.TimerViewBinding

class AlderiaTimerView : FrameLayout {
    /**
     * Length in milliseconds of the next timer to be built. Only setStartingTime and addSeconds
     * change it; ticks never do. The default 30000 is 30 seconds.
     */
    var countDownTime = 30000L
        private set

    private var binding: TimerViewBinding? = null
    var countDownTimer: CountDownTimer? = null
    private val tickInterval = 1000L
    /**
     * When false, the hour container is hidden at start and on every tick whose hour is 0.
     */
    private var running = true
    private val minuteMillis = 1000 * 60L
    private val hourMillis = 1000 * 60 * 60L

    private var onCountDownListener: ((Int, Int, Long) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null

    /**
     * The only constructor needs an AttributeSet, so this view is built through XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.timer_view, this, false)
        addView(root)

        // Throws when a required child view is missing from the layout
        binding = TimerViewBinding.bind(root)
    }

    /**
     * Extends the stored length and restarts in whole seconds. For example, 30000 ms plus 15 gives
     * 45000 ms, then startTimer(45). The timer built on the next lines is replaced inside
     * startTimer before anything starts.
     */
    fun addSeconds(duration: Int) {
        countDownTime += duration * 1000L
        cancelTimer()
        countDownTimer = createCountdown(countDownTime)
        startTimer((countDownTime / 1000).toInt(), running)
    }

    /**
     * Values under 10 get a leading zero, then the result splits into its first character and the
     * rest. So 7 becomes "07" and then ("0", "7"), and 42 becomes ("4", "2").
     */
    private fun splitTwoDigits(value: Long): Pair<String, String> {
        val withZeros = if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
        val tens = withZeros.substring(0..0)
        val units = withZeros.substring(1)
        return tens to units
    }

    /**
     * startingTime is in seconds; setStartingTime converts it to the milliseconds the new timer
     * uses.
     */
    fun startTimer(startingTime: Int, running: Boolean) {
        this.running = running
        if (running.not()) {
            binding?.containerHour?.visibility = GONE
        }

        setStartingTime(startingTime)
        countDownTimer = createCountdown(countDownTime)
        countDownTimer?.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    private fun createCountdown(countDownTime: Long): CountDownTimer {
        return object : CountDownTimer(countDownTime, tickInterval) {
            override fun onFinish() {
                onFinishListener?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                // With 3,725,000 ms left: hour = 1; minutes = 62 − 60 = 2; seconds = 3725 − 3600 −
                // 120 = 5, which shows as 01:02:05.
                val hour = (millisUntilFinished / hourMillis).toInt()
                val minutes = (millisUntilFinished / minuteMillis - hour * 60).toInt()
                val seconds = (millisUntilFinished / 1000 - (hour * 3600) - (minutes * 60)).toInt()
                val hourStrings = splitTwoDigits(hour.toLong())
                val minuteStrings = splitTwoDigits(minutes.toLong())
                val secondStrings = splitTwoDigits(seconds.toLong())

                // Re-evaluated on every tick, so the hour digits reappear whenever hour is
                // non-zero or running is true.
                binding?.containerHour?.visibility = if(hour==0 && running.not()){
                    GONE
                } else{
                    VISIBLE
                }

                binding?.tvHourLeft?.text = hourStrings.first
                binding?.tvHourRight?.text = hourStrings.second
                binding?.tvMinuteLeft?.text = minuteStrings.first
                binding?.tvMinuteRight?.text = minuteStrings.second
                binding?.tvSecondLeft?.text = secondStrings.first
                binding?.tvSecondRight?.text = secondStrings.second
                onCountDownListener?.invoke(hour, minutes, millisUntilFinished)
            }
        }
    }

    /**
     * The stored listener is read on every tick, so setting it after start still takes effect from
     * the next tick.
     */
    fun setOnCountDownListener(onCountDownListener: (hour: Int, minute: Int, onMilliSeconds: Long) -> Unit) {
        this.onCountDownListener = onCountDownListener
    }

    fun setOnFinishListener(onFinishedListener: () -> Unit) {
        this.onFinishListener = onFinishedListener
    }

    fun setStartingTime(startingTime: Int) {
        countDownTime = startingTime * 1000L
    }
}
