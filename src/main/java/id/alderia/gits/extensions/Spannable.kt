/*
 * Makes a character range of a Spannable clickable; the range does not grow over text later
 * inserted at either edge.
 */
package id.alderia.gits.extensions

import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

fun Spannable.addOnClick(first: Int, last: Int, action: () -> Unit) {
    this.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }, first, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
