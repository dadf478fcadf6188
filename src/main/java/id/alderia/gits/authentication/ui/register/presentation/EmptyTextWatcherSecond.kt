/*
 * Implements every TextWatcher callback with an empty body, so attaching it adds a listener that
 * ignores all edits.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcherSecond : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
