/*
 * Title-cases the first character using the default locale and keeps the rest as is; an empty
 * string is returned unchanged.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import java.util.Locale

internal object MyBookingPageItemAdapterV2CapitalizeWordsClosure : Function1<String, CharSequence> {
    @Suppress("DEPRECATION")
    override fun invoke(it: String): CharSequence {
        val locale = Locale.getDefault()
        return it.capitalize(locale)
    }
}
