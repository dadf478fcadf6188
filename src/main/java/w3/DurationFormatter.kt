package w3

import android.content.Context
import id.astra.adp.alderia.R

/** An order's estimated duration (hours, as the server sends it) as the screens show it. */
object DurationFormatter {
    fun format(hours: String, context: Context): String = context.getString(R.string.text_hours, hours)
}
