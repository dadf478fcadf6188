package util

import java.text.SimpleDateFormat
import java.util.Date

/** Formats a date with a pattern in the default locale and time zone. */
object DateFormatter {
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern).format(date)
}
