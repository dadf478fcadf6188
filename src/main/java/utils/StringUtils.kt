package utils

import android.text.Editable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Double.formatRupiah(): String {
    // The cast relies on the currency instance for Indonesian locale being a DecimalFormat.
    val kursIndonesia = (NumberFormat.getCurrencyInstance(Locale("id", "ID"))) as DecimalFormat
    val formatRp = DecimalFormatSymbols().apply {
        currencySymbol = "Rp. "
        // ';' is used as the decimal separator only so the fraction can be split off below; for
        // example 15000.5 gives "Rp. 15.000" with nothing after it.
        monetaryDecimalSeparator = ';'
        groupingSeparator = '.'
    }
    // Setting these symbols replaces the locale's own symbols, so the custom prefix and separators
    // are the ones that take effect.
    kursIndonesia.decimalFormatSymbols = formatRp
    // The decimal part is cut off at the ';' separator
    return kursIndonesia.format(this).split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].replace(",",".")
}


fun Double?.doubleOrDefault(default : Double = 0.0): Double {
    return this ?: default
}

fun String?.stringOrDefault(default : String = ""): String {
    // An empty string is treated like null and also yields the default.
    return if (this.isNullOrEmpty()) default else this
}

fun Boolean?.booleanOrDefault(default : Boolean = false): Boolean {
    return this ?: default
}

fun Float?.floatOrDefault(default: Float = 0.0f): Float {
    return this ?: default
}

fun Int?.intOrDefault(default: Int = 0): Int {
    return this ?: default
}

/**
 * A null string becomes an empty Editable rather than causing an error.
 */
fun String?.toEditable(): Editable {
    return Editable.Factory.getInstance()
        .newEditable(this ?: "")
}

/**
 * The plain-call forms of the helpers above, `StringUtils.x(value, default)`, as callers use them.
 */
object StringUtils {
    fun orDefault(value: String?, default: String): String = value ?: default

    fun stringOrDefault(value: String?, default: String = ""): String = value.stringOrDefault(default)

    fun defaultIfNull(value: String?, default: String): String = value ?: default

    fun defaultString(value: String?, default: String): String = value ?: default

    fun valueOrDefault(value: String?, default: String): String = value ?: default

    fun doubleOrDefault(default: Double, value: Number?): Double = value?.toDouble() ?: default

    fun toDoubleOrDefault(default: Double, value: Number?): Double = value?.toDouble() ?: default

    fun orZero(default: Double, value: Number?): Double = value?.toDouble() ?: default

    fun orZero(value: Int?): Int = value.intOrDefault()

    fun orZero(value: Double?): Double = value.doubleOrDefault()

    fun intOrZero(value: Int?): Int = value.intOrDefault()

    fun decimalOrZero(value: Number?): Double = value?.toDouble() ?: 0.0

    /** A Float stays a Float, so that 4.8 reads "4.8" and not its widened Double. */
    fun decimalOrZero(value: Float?): Float = value ?: 0f

    fun booleanOrDefault(value: Boolean?, default: Boolean): Boolean = value.booleanOrDefault(default)

    /** A Boolean, or a text "true"/"false"; anything else gives [default]. */
    fun toBooleanOrDefault(value: Any?, default: Boolean): Boolean = when (value) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull() ?: default
        else -> default
    }

    fun toEditable(value: String?): Editable = value.toEditable()

    /** The text with its first letter in capitals, or [default] for none. */
    fun capitalize(value: String?, default: String): String =
        value?.replaceFirstChar { it.titlecase(Locale.getDefault()) } ?: default

    fun formatPrice(value: Number?): String = (value?.toDouble() ?: 0.0).formatRupiah()

    /** The text without leading, trailing or doubled spaces. */
    fun formatText(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    /** A phone number grouped as the phone shows it, e.g. "+62 812-3456-7890". */
    fun formatPhoneNumber(number: String): String =
        android.telephony.PhoneNumberUtils.formatNumber(number, "ID") ?: number
}
