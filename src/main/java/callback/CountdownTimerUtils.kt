/*
 * Parses an expiry timestamp in a given format and time zone, compares it with the current time,
 * and when it lies ahead, starts a one-second CountDownTimer. Each tick reports the remaining
 * hours, minutes and seconds as two-digit text, and the finish is reported through the callback's
 * onComplete.
 */
package callback

import android.os.CountDownTimer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object CountdownTimerUtils {

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 42 stays "42".
     */
    fun formatTwoDigits(value: Long): String {
        return if (value < 10) "0$value" else "$value"
    }

    fun startExpiryCountdown(
        expiredDate: String,
        timezone: String,
        format: String,
        callback: ActionCallback
    ): CountDownTimer? {
        val sdf = SimpleDateFormat(format)
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone(timezone)).time

        // The formatter reads the expiry text in the given zone, so a string with no zone of its
        // own is taken as that zone's local time.
        sdf.timeZone = TimeZone.getTimeZone(timezone)

        var destDate: Date? = null

        // On a parse failure destDate stays null, so the function returns null without calling the
        // callback at all.
        try {
            destDate = sdf.parse(expiredDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The running timer is returned, for the screen that owns the callback to cancel when it
        // closes; none runs for a past or unreadable date.
        return destDate?.let { date1 ->
            if (date1.time > currentDate.time) {
                val diffTime = date1.time - currentDate.time
                ExpiryCountdownTimer(diffTime, callback).start()
            } else {
                callback.onComplete()
                null
            }
        }
    }

    class ExpiryCountdownTimer(
        timeRemaining: Long,
        private val callback: ActionCallback
    ) :
        CountDownTimer(timeRemaining, 1000) {
        override fun onFinish() {
            callback.onComplete()
        }

        override fun onTick(millisUntilFinished: Long) {
            // For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01",
            // "02", "05"; hours are not capped at 24.
            val hours = (millisUntilFinished / (1000 * 60 * 60)).toLong()
            val minutes = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)).toLong()
            val secondsRemaining = (millisUntilFinished % (1000 * 60) / 1000).toLong()
            val hourText = formatTwoDigits(hours)
            val minuteText = formatTwoDigits(minutes)
            val secondText = formatTwoDigits(secondsRemaining)
            // The formatted remaining time is delivered through onError, which here carries each
            // tick rather than a failure.
            callback.onError(hourText, minuteText, secondText)
        }
    }
}
