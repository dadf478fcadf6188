package v3

import java.util.Date
import java.util.concurrent.TimeUnit

/** Whether this moment has passed. */
fun Date.isDateTimeInPast(): Boolean = before(Date())

/** Whether [end] lies at least [hours] hours after this moment. */
fun Date.isMinimumHoursDuration(end: Date, hours: Int): Boolean = end.time - time >= TimeUnit.HOURS.toMillis(hours.toLong())
