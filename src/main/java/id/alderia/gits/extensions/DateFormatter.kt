/*
 * Turns a list of UTC timestamp strings into readable text, one block per calendar month. format
 * parses and sorts the dates, then buckets them by localized month name and year. Each bucket goes
 * to formatMonthGroup, which lists day numbers up to maxVisibleDates, counts the rest and can
 * append the earliest time; blocks are joined by blank lines.
 */
package id.alderia.gits.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(
    private val locale: Locale = Locale("id", "ID"),
    private val maxVisibleDates: Int = 5,
    private val isShowTime: Boolean = true
) {

    data class MonthYear(
        val month: String,
        val year: Int
    )

    fun format(dateStrings: List<String>): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        /**
         * parse throws ParseException on text that does not match the pattern. Sorting by epoch
         * millis makes groupBy, which keeps first-seen key order, emit months chronologically; an
         * empty list yields an empty string.
         */
        val dates = dateStrings.map { dateFormat.parse(it)!! }.sortedBy { it.time }

        return dates.groupBy {
            // Calendar.getInstance uses the default time zone, so month boundaries follow the
            // device zone rather than UTC.
            val cal = Calendar.getInstance().apply { time = it }
            MonthYear(
                month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) ?: "",
                year = cal.get(Calendar.YEAR),
            )
        }.map { (monthYear, dates) ->
            formatMonthGroup(monthYear, dates)
        }.joinToString("\n\n")
    }

    private fun formatMonthGroup(monthYear: MonthYear, dates: List<Date>): String {
        val days = dates.map { date ->
            Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
        }.sorted()

        // Only the first maxVisibleDates days are listed, the rest are counted
        val visibleDays = mutableListOf<Int>()
        var moreCount = 0
        // With maxVisibleDates 5 and seven dates in one month, five days are listed and moreCount
        // ends at 2, giving " + (2 others)"; repeated days appear twice.
        days.forEach { day ->
            if (visibleDays.size < maxVisibleDates) {
                visibleDays.add(day)
            } else {
                moreCount++
            }
        }

        val dayPart = buildString {
            append(visibleDays.joinToString(", "))
            if (moreCount > 0) append(" + ($moreCount others)")
        }

        val displayTimestamp = if (isShowTime) {
            // The time shown belongs to the earliest date in the group and is rendered in the
            // default time zone.
            val firstDate = dates.first()
            val formatter = SimpleDateFormat("HH.mm", Locale.getDefault())
            " | ${formatter.format(firstDate)}"
        } else {
            ""
        }

        return "$dayPart  ${monthYear.month} ${monthYear.year}$displayTimestamp"
    }
}
