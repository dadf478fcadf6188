package formatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The older car rental calendar's date label, such as "Dec 20". */
object PriceFormatter {
    fun formatMmmDd(date: Date): String = SimpleDateFormat("MMM dd", Locale.getDefault()).format(date)
}
