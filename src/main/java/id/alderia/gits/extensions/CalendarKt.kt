/*
 * Builds schedule labels from date strings. Dates are sorted and grouped by month, named in the
 * Indonesian locale. Each month's days are split into runs of consecutive numbers, and each month
 * becomes one line of shown days, an overflow count and a time. formatDatesWithColor colours each
 * "(N others)" match in DateFormatter's text dark red.
 */
package id.alderia.gits.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Splits the list into runs where each value is one more than the one before, e.g. [1,2,3,5,8,9]
 * gives [[1,2,3],[5],[8,9]]. It does not sort, so callers sort first.
 */
fun findConsecutiveSequences(numbers: List<Int>): List<List<Int>> {
    if (numbers.isEmpty()) return emptyList()

    val sequences = mutableListOf<MutableList<Int>>()
    var currentSequence = mutableListOf(numbers[0])

    for (i in 1 until numbers.size) {
        if (numbers[i] == numbers[i - 1] + 1) {
            currentSequence.add(numbers[i])
        } else {
            sequences.add(currentSequence)
            currentSequence = mutableListOf(numbers[i])
        }
    }
    sequences.add(currentSequence)  // Add the last sequence
    return sequences
}

fun formatDatesFromApi(dateStrings: List<String>): String {
    // Initialize dateFormat with default locale
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Strings that do not match yyyy-MM-dd make parse throw.
    val dates = dateStrings.map { dateFormat.parse(it)!! }.sortedBy { it.time }

    // groupBy keeps first-seen key order, so the sorted dates give months in date order.
    val groupedByMonth = dates.groupBy {
        Calendar.getInstance().apply { time = it }.run {
            val monthName = getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("id", "ID"))
            val year = get(Calendar.YEAR)
            "$monthName $year"
        }
    }

    return buildString {
        groupedByMonth.forEach { (monthName, datesInMonth) ->
            val daysList = datesInMonth.map {
                Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_MONTH)
            }


            val formattedDays = findConsecutiveSequences(daysList.sorted())

            val displayDays = mutableListOf<String>()
            var overflowCount = 0  // Keep count of overflowed days
            // A run of three or more is shown only at index 0, and later long runs count as
            // overflow. E.g. days 1,2,3,5,9,10,11 show "1, 2, 3, 5" and add 3 to the overflow.
            formattedDays.forEachIndexed { index, group ->
                if (group.size >= 3 && index == 0) {
                    displayDays.add(group.joinToString(", "))
                } else if (group.size >= 3) {
                    overflowCount += group.size
                } else {
                    if (index == 0 || displayDays.isNotEmpty()) {
                        displayDays.add(group.joinToString(", "))
                    } else {
                        overflowCount += group.size
                    }
                }
            }

            val dayString = displayDays.joinToString(", ")
            val overflowString = if (overflowCount > 0) " + ($overflowCount others)" else ""

            // Only the month's earliest date supplies the time.
            val timeString = datesInMonth.first().let { firstDate ->
                // Initialize timeFormat with default locale
                val timeFormat = SimpleDateFormat("HH.mm", Locale.getDefault())
                timeFormat.format(firstDate)
            }

            // Each month line ends in a newline, which trim removes from the last line.
            append("$dayString$overflowString  $monthName | $timeString\n")
        }
    }.trim()
}


private fun formatDatesWithColor(dateStrings: List<String>, context: Context): SpannableStringBuilder {
    val formattedDates = DateFormatter().format(dateStrings)
    val spannableStringBuilder = SpannableStringBuilder(formattedDates)

    Regex("\\(\\d+ others\\)").findAll(formattedDates).forEach {
        val start = it.range.start
        val end = it.range.endInclusive
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_red_dark))

        // endInclusive is the last matched character, so end + 1 makes the exclusive span end
        // cover the closing parenthesis.
        spannableStringBuilder.setSpan(colorSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableStringBuilder
}
