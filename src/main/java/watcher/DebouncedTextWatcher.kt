/*
 * Each edit cancels the callback posted for the previous edit and posts a fresh one on the main
 * thread, so only the text from the last edit within the delay is delivered.
 */
package watcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Watches [editText] from its creation; its text goes to [onTextChanged] once it has stayed unchanged for [delayMillis]. */
class DebouncedTextWatcher(editText: EditText) : TextWatcher {
    var onTextChanged: ((String) -> Unit)? = null
    var delayMillis: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        val text = s?.toString().orEmpty()
        // The text is captured now, but the callback is looked up only when the runnable fires; if
        // none is set then, nothing happens.
        pending = Runnable { onTextChanged?.invoke(text) }.also { handler.postDelayed(it, delayMillis) }
    }
}
