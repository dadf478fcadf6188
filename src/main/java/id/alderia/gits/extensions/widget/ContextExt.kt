/*
 * Copies the given text to the system clipboard as a plain-text clip labelled "label", replacing
 * the current primary clip. It then shows a short toast from this context confirming the copy.
 */
package id.alderia.gits.extensions.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import id.alderia.gits.extensions.R

fun Context.copyToClipbBoard(txt: CharSequence) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("label", txt)
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(this, getString(R.string.text_copied_successfully), Toast.LENGTH_SHORT).show()

}
