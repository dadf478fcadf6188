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
