package id.alderia.gits.ui.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches [editText] from its creation: each change of its text goes to [onTextChanged]. */
class EditTextWatcher(editText: EditText) : TextWatcher {

    var onTextChanged: ((CharSequence?) -> Unit)? = null

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
