package v3

import java.util.Date

/** Checks on a rental's start and end times. */
object TimeUtils {
    /** Whether the range from start to end lasts at least the given number of hours. */
    fun isWithinDuration(start: Date, end: Date, hours: Int) = end.time - start.time >= hours * 3_600_000L

    fun isBeforeNow(date: Date) = date.before(Date())
}
