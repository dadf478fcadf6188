package formatting

import id.alderia.gits.extensions.toRupiahFormat

/** Price labels of the filter sheets: a whole rupiah amount, e.g. 150000 gives "Rp 150.000". */
object PriceFormatter {
    fun format(amount: Long): String = amount.toRupiahFormat()
}
