/*
 * Small String checks and cleanup of number text.
 */
package id.alderia.gits.extensions

import kotlin.text.Regex

fun String.isNumeric(): Boolean {
    return all { it in '0'..'9' }
}

fun String?.trimTrailingZero(): String? {
    return when {
        this == null -> "0.0"
        isEmpty() -> this
        // "12.500" becomes "12.5" and "3.00" becomes "3"; text without a dot keeps its zeros.
        indexOf(".", startIndex = 0) >= 0 ->
            replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
        else -> this
    }
}
