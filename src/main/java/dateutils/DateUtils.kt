package dateutils

import java.util.Calendar
import java.util.Date

/** This date's day in the device's time zone, at its start (00:00). */
fun Date.localDate(): Date = Calendar.getInstance().apply {
    time = this@localDate
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
