/*
 * Each call builds a new DateFormatter for the Indonesian locale id-ID, passing the argument 5.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import id.alderia.gits.extensions.DateFormatter
import java.util.Locale

internal object MyBookingPageItemAdapterV2CustomFormatterClosure2 : Function0<DateFormatter> {
    override fun invoke(): DateFormatter {
        val mLocale = Locale("id", "ID")
        return DateFormatter(mLocale, 5)
    }
}
