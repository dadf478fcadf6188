package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** A whole amount with Indonesian grouping, e.g. 10000.0 gives "10.000". */
fun Double.toFormattedNumber(): String =
    DecimalFormat("#,##0", DecimalFormatSymbols().apply { groupingSeparator = '.'; decimalSeparator = ',' }).format(this)
