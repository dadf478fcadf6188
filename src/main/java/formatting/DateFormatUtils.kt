package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Server date-time text read with a pattern, and written in another with an offset (the route detail's times). */
object DateFormatUtils {
    /** The date that the text gives in the pattern, or the date at [default] milliseconds when it can't be read. */
    fun parseOrDefault(text: String, pattern: String, default: Long): Date =
        runCatching { SimpleDateFormat(pattern, Locale.ENGLISH).parse(text) }.getOrNull() ?: Date(default)

    /** The text re-written from [from] to [to], [offsetMillis] later; text that can't be read stays as it is. */
    fun convert(text: String, from: String, to: String, offsetMillis: Long): String {
        val date = runCatching { SimpleDateFormat(from, Locale.ENGLISH).parse(text) }.getOrNull() ?: return text
        return SimpleDateFormat(to, Locale.ENGLISH).format(Date(date.time + offsetMillis))
    }
}
