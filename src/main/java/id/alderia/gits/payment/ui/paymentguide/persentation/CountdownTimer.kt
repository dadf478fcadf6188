/*
 * Counts down in one-second ticks, showing the remaining hours, minutes and seconds in the
 * fragment's views and calling its showTimeoutDialog when time runs out.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import id.alderia.gits.payment.databinding.PaymentGuideBinding
import android.os.CountDownTimer

class CountdownTimer(
    millisInFuture: Long,
    val fragment: PaymentGuideFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.showTimeoutDialog()
    }

    override fun onTick(millisUntilFinished: Long) {
        var millis = millisUntilFinished
        // Each unit is truncated: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. Hours are
        // not capped at 23.
        val hours = millis / (1000 * 60 * 60)
        millis %= (1000 * 60 * 60)
        val minutes = millis / (1000 * 60)
        millis %= (1000 * 60)
        val seconds = millis / 1000

        with(fragment.viewBinding as PaymentGuideBinding) {
            this.txtHours.text = PaymentGuideFragment.twoDigits(hours)
            this.txtMinute.text = PaymentGuideFragment.twoDigits(minutes)
            this.txtSecond.text = PaymentGuideFragment.twoDigits(seconds)
        }
    }
}
