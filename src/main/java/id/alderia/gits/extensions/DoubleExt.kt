/*
 * Formats Double values as whole-number Indonesian currency or as distances rounded to two
 * decimals.
 */
package id.alderia.gits.extensions

import java.text.NumberFormat
import java.util.Locale

fun Double.toCurrencyId(): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    formatter.maximumFractionDigits = 0
    return formatter.format(this)
}

fun Double.toDistanceFormat(): String {
    val rounded = "%.2f".format(Locale.US, this)
    return rounded.toDouble().toString().trimTrailingZero().orEmpty()
}
