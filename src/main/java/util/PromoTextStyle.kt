package util

import android.graphics.Typeface
import android.widget.TextView

/** The promo list's description line: the voucher code stands out in bold. */
fun TextView.applyPromoStyle() {
    setTypeface(null, Typeface.BOLD)
}

/** The info list's description line: plain text. */
fun TextView.applyDefaultStyle() {
    setTypeface(null, Typeface.NORMAL)
}
