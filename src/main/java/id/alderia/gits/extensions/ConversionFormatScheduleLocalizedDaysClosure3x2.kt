/*
 * Renders a date as its unpadded day of month, e.g. 5.
 */
package id.alderia.gits.extensions

import java.time.LocalDate

internal object ConversionFormatScheduleLocalizedDaysClosure3x2 : (LocalDate) -> CharSequence {
    override fun invoke(date: LocalDate): CharSequence {
        return date.dayOfMonth.toString()
    }
}
