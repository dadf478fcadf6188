/*
 * Date formatting and parsing helpers that fall back to an empty string or the current time
 * instead of throwing, plus helpers for bolding part of a text and trimming a date string.
 */
package app.util.date

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An invalid pattern makes SimpleDateFormat throw, and that is turned into an empty string.
 */
fun formatDate(format: String, date: Date): String = try {
    SimpleDateFormat(format).format(date)
} catch (e: Exception) {
    ""
}

/**
 * Empty or unparseable text returns the current time rather than failing.
 */
fun String.parseDate(format: String) = if (length > 0) {
    try {
        (SimpleDateFormat(format).parse(this) ?: Date()).apply { time = time }
    } catch (e: Exception) {
        Date()
    }
} else {
    Date()
}

/**
 * A null or empty receiver, a null parse result or a parse failure all give the current time. The
 * offset, in milliseconds, is added only to a successfully parsed date.
 */
fun String?.parseDateWithOffset(format: String, offset: Long = 0) = if ((this ?: "").length > 0) {
    try {
        (SimpleDateFormat(format).parse(this) ?: Date()).apply { time += offset }
    } catch (e: Exception) {
        Date()
    }
} else {
    Date()
}

fun parseDateOrNow(date: String, format: String, output: String) = try {
    formatDate(output, date.parseDateWithOffset(format))
} catch (e: Exception) {
    formatDate(output, Date())
}

fun String.highlightText(highlight: String): SpannableString {
    val spannable = SpannableString(this)
    val span = StyleSpan(Typeface.BOLD)
    // Only the first occurrence is bolded; if highlight is absent, the text is returned unstyled.
    val start = spannable.indexOf(highlight)
    if (start >= 0) spannable.setSpan(span, start, start + highlight.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return spannable
}

/**
 * The year and month of a yyyy-MM-dd date, as YearMonth.parse reads it: "2026-12-20" gives "2026-12".
 */
fun String.toYearMonthString(): String = take(7)
