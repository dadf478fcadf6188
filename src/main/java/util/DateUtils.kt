package util

import java.util.Date

/** The order confirmation's usage-time checks. */
object DateUtils {
    fun isInPast(date: Date): Boolean = date.before(Date())

    /** Whether end is at least [hours] hours after start. */
    fun isDurationAtLeast(start: Date, end: Date, hours: Int): Boolean = end.time - start.time >= hours * 3_600_000L
}
