/*
 * Formats and parses date strings with SimpleDateFormat, giving back the input unchanged or null
 * on failure instead of throwing.
 */
package id.gits.core.helper.extensions

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

private val currentCalendar by lazy { Calendar.getInstance() }

fun formatDate(dateString: String?): String? {
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val parsedDate = inputFormat.parse(dateString)

        val outputFormat = SimpleDateFormat("dd MMMM yyyy")
        return outputFormat.format(parsedDate)
    } catch (e: Exception) {
        // Any failure, including a null or malformed string, returns the input as given; a valid
        // yyyy-MM-dd value comes back as day, full month name and year.
        return dateString
    }
}

@SuppressLint("SimpleDateFormat")
fun SimpleDateFormat.parseDate(input: String): Date? {
    return try {
        this.parse(input)
    } catch (e: ParseException) {
        // Only ParseException becomes null; other exceptions still propagate.
        null
    }
}
