/*
 * A TextWatcher whose three callbacks are all empty, for use where a listener must be supplied but
 * edits should trigger nothing.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
