package id.alderia.gits.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val indonesia = Locale("in", "ID")

/** Server timestamps are ISO-8601 in UTC with a literal 'Z'. */
private const val SERVER_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val SERVER_DATE = "yyyy-MM-dd"
private const val READABLE_DATE = "dd MMM yyyy"

/** Patterns tried after the given one, for dates that reach a screen in another shape. */
private val fallbackPatterns = listOf(
    SERVER_TIMESTAMP, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss", SERVER_DATE,
    "yyyy/M/d", "d/M/yyyy", "dd-MM-yyyy", "EEE, dd MMM yyyy", "EEEE, dd MMMM yyyy", "dd MMMM yyyy",
    READABLE_DATE
)

/** Parses with [pattern] first, then the other known patterns; UTC for patterns ending in 'Z'. */
private fun parseDate(value: String?, pattern: String?, utc: Boolean = false): Date? {
    if (value.isNullOrBlank()) return null
    val patterns = listOfNotNull(pattern) + fallbackPatterns
    for (p in patterns) {
        for (locale in listOf(Locale.getDefault(), indonesia, Locale.US)) {
            try {
                val format = SimpleDateFormat(p, locale).apply {
                    isLenient = false
                    if (utc || p.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
                }
                return format.parse(value.trim()) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            } catch (e: IllegalArgumentException) {
                // an invalid pattern: try the next one
            }
        }
    }
    return null
}

private fun Date.formatWith(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** "Rp 150.000": whole rupiah with Indonesian grouping. */
fun Number?.toRupiahFormat(): String {
    val symbols = DecimalFormatSymbols(indonesia).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }
    val amount = this?.toDouble() ?: 0.0
    val digits = DecimalFormat("#,##0", symbols).format(kotlin.math.abs(amount))
    return (if (amount < 0) "-Rp " else "Rp ") + digits
}

fun Number?.toRupiah(): String = toRupiahFormat()

/** The digits of a rupiah text, e.g. "Rp 150.000" gives "150000". */
fun String?.clearRupiahFormat(): String = this.orEmpty().filter { it.isDigit() }

/**
 * Rewrites a date text from [fromFormat] into [toFormat]; with [useTimezone] a server timestamp is
 * read as UTC and shown in the device's zone. A text that can't be read is returned unchanged.
 */
fun String?.toNewFormat(
    fromFormat: String = "yyyy/M/d",
    toFormat: String = SERVER_DATE,
    useTimezone: Boolean = false
): String {
    val date = parseDate(this, fromFormat, useTimezone) ?: return this.orEmpty()
    return date.formatWith(toFormat)
}

/** The plain-call form of [toNewFormat]. */
@JvmName("toNewFormatOf")
fun toNewFormat(date: String?, oldFormat: String, newFormat: String, useTimezone: Boolean = false): String =
    date.toNewFormat(oldFormat, newFormat, useTimezone)

fun Calendar.toNewFormat(newFormat: String, useTimezone: Boolean = false): String = time.formatWith(newFormat)

fun Long.toNewFormat(newFormat: String, useTimezone: Boolean = false): String = Date(this).formatWith(newFormat)

fun Date.toNewFormat(newFormat: String, useTimezone: Boolean = false): String = formatWith(newFormat)

/** Reads a UTC server timestamp and writes it in the device's time zone. */
fun String?.toNewFormatWithTimeZone(
    oldFormat: String = SERVER_TIMESTAMP,
    newFormat: String = SERVER_DATE,
    addHours: Boolean = false
): String {
    val date = parseDate(this, oldFormat, true) ?: return this.orEmpty()
    return date.formatWith(newFormat)
}

/** The plain-call form of [toNewFormatWithTimeZone]. */
@JvmName("toNewFormatWithTimeZoneOf")
fun toNewFormatWithTimeZone(date: String?, oldFormat: String, newFormat: String, addHours: Boolean = false): String =
    date.toNewFormatWithTimeZone(oldFormat, newFormat, addHours)

private fun startOfToday(): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

private fun Date.startOfDay(): Calendar = Calendar.getInstance().apply {
    time = this@startOfDay
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

/**
 * The start date of a recent search to search again: the saved date, or today when the saved date
 * has passed.
 */
fun String?.getStartDateRecentSearch(
    inputDateFormat: String = SERVER_TIMESTAMP,
    outputDateFormat: String = SERVER_DATE
): String {
    val date = parseDate(this, inputDateFormat) ?: return startOfToday().time.formatWith(outputDateFormat)
    val today = startOfToday()
    val start = date.startOfDay()
    return (if (start.before(today)) today else start).time.formatWith(outputDateFormat)
}

/** The plain-call form of [getStartDateRecentSearch]. */
@JvmName("getStartDateRecentSearchOf")
fun getStartDateRecentSearch(date: String?, inputDateFormat: String, outputDateFormat: String): String =
    date.getStartDateRecentSearch(inputDateFormat, outputDateFormat)

/**
 * The end date of a recent search to search again: when the start date has passed and moves to
 * today, the end date moves by as many days, so the length of the trip stays.
 */
fun String?.getEndDateRecentSearch(
    startDate: String?,
    inputDateFormat: String = SERVER_TIMESTAMP,
    outputFormat: String = SERVER_DATE
): String {
    val end = parseDate(this, inputDateFormat)?.startOfDay() ?: return this.orEmpty()
    val start = parseDate(startDate, inputDateFormat)?.startOfDay()
    val today = startOfToday()
    if (start != null && start.before(today)) {
        val shift = TimeUnit.MILLISECONDS.toDays(today.timeInMillis - start.timeInMillis)
        end.add(Calendar.DAY_OF_MONTH, shift.toInt())
    }
    if (end.before(today)) return today.time.formatWith(outputFormat)
    return end.time.formatWith(outputFormat)
}

/** Milliseconds of a date text; 0 when it can't be read. */
fun String?.getDateTimeInMillis(): Long = parseDate(this, null)?.time ?: 0L

/** A server date (yyyy-MM-dd) as shown to the user, e.g. "05 Mar 2024". */
fun String?.toReadableDate(): String = parseDate(this, SERVER_DATE)?.formatWith(READABLE_DATE) ?: this.orEmpty()

/** A shown date back in the server's form (yyyy-MM-dd). */
fun String?.toServerTime(): String = parseDate(this, READABLE_DATE)?.formatWith(SERVER_DATE) ?: this.orEmpty()

/** A span of milliseconds as hours and minutes, e.g. 12,600,000 gives "3j 30m". */
fun Long.toDurationFormat(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(kotlin.math.max(this, 0L))
    val hours = minutes / 60
    val rest = minutes % 60
    return if (hours > 0) "${hours}j ${rest}m" else "${rest}m"
}

/**
 * The time between two server timestamps, in the words of [language] ("ID" gives "2 jam 30
 * menit", others "2 hours 30 minutes").
 */
fun getDuration(start: String, end: String, language: String): String {
    val from = parseDate(start, SERVER_TIMESTAMP) ?: return ""
    val to = parseDate(end, SERVER_TIMESTAMP) ?: return ""
    val minutes = TimeUnit.MILLISECONDS.toMinutes(kotlin.math.max(to.time - from.time, 0L))
    val hours = minutes / 60
    val rest = minutes % 60
    val indonesian = language.equals("ID", true) || language.equals("in", true)
    val hourWord = if (indonesian) "jam" else if (hours == 1L) "hour" else "hours"
    val minuteWord = if (indonesian) "menit" else if (rest == 1L) "minute" else "minutes"
    return when {
        hours > 0 && rest > 0 -> "$hours $hourWord $rest $minuteWord"
        hours > 0 -> "$hours $hourWord"
        else -> "$rest $minuteWord"
    }
}

/** How long ago a server timestamp was, for lists of promos and messages. */
fun String?.getDateDifferenceForDisplay(): String {
    val date = parseDate(this, SERVER_TIMESTAMP) ?: return ""
    val diff = kotlin.math.max(System.currentTimeMillis() - date.time, 0L)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
    val hours = TimeUnit.MILLISECONDS.toHours(diff)
    val days = TimeUnit.MILLISECONDS.toDays(diff)
    return when {
        minutes < 1 -> "Baru saja"
        minutes < 60 -> "$minutes menit yang lalu"
        hours < 24 -> "$hours jam yang lalu"
        days < 7 -> "$days hari yang lalu"
        else -> date.formatWith(READABLE_DATE)
    }
}

/** The plain-call form of [getDateDifferenceForDisplay]. */
@JvmName("getDateDifferenceForDisplayOf")
fun getDateDifferenceForDisplay(date: String?): String = date.getDateDifferenceForDisplay()

fun String?.stringToDate(pattern: String): Date? = parseDate(this, pattern)

/** A date in [pattern]; an empty text for no date. */
fun Date?.format(pattern: String): String = this?.formatWith(pattern).orEmpty()

fun formatDate(date: Date, pattern: String): String = date.formatWith(pattern)

/**
 * Trip dates grouped by month, one line a month in time order, e.g. "5, 6, 12 Maret 2024".
 */
fun formatScheduleLocalized(dates: List<String>, sourceFormat: String = SERVER_TIMESTAMP): List<String> {
    val days = dates.mapNotNull { parseDate(it, sourceFormat) }
        .map { it.startOfDay().let { c -> LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)) } }
        .distinct()
        .sorted()
    return days.groupBy { it.year to it.monthValue }
        .toSortedMap(compareBy(ConversionFormatScheduleLocalizedClosure2, ConversionFormatScheduleLocalizedClosure))
        .map { (yearMonth, inMonth) ->
            val month = inMonth.first().month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            inMonth.joinToString(", ", transform = ConversionFormatScheduleLocalizedDaysClosure3x2) + " $month ${yearMonth.first}"
        }
}

/** "budi santoso" gives "Budi Santoso". */
fun String?.toTitleCase(locale: Locale = Locale.getDefault()): String =
    this.orEmpty().lowercase(locale).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(locale) }
    }

fun String?.isEmailValid(): Boolean =
    !this.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** The plain-call form of [isEmailValid]. */
@JvmName("isEmailValidOf")
fun isEmailValid(email: String?): Boolean = email.isEmailValid()

/**
 * The city of an address written as "street, district, city, province postcode, country": the
 * part before the province, or the whole text when it has fewer parts.
 */
fun String.takeCityFromAddress(): String {
    val parts = split(",").map { it.trim() }.filter { it.isNotEmpty() }
    return when {
        parts.size >= 3 -> parts[parts.size - 3]
        parts.isNotEmpty() -> parts.first()
        else -> this
    }
}
