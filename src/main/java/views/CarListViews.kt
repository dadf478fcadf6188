package views

import android.view.View
import android.widget.TextView

/** Shows a car's transmissions, e.g. "Automatic / Manual". */
fun setTransmission(transmissions: List<String>?, textView: TextView) {
    textView.text = transmissions.orEmpty().joinToString(" / ") { it.replaceFirstChar(Char::uppercaseChar) }
}

/** Shows the rental owner's discount badge ("10%") only when the owner gives one. */
fun setDiscount(isOwnerDiscount: Boolean?, discount: Int?, txtDiscount: TextView, frame: View) {
    val shown = isOwnerDiscount == true && (discount ?: 0) > 0
    frame.visibility = if (shown) View.VISIBLE else View.GONE
    txtDiscount.text = if (shown) "$discount%" else ""
}
