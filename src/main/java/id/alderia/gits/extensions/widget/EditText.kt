/*
 * Turns an EditText's text into a Flow. Each collection first emits the current text, then every
 * value passed to onTextChanged, and removes its watcher when the collector stops.
 */
package id.alderia.gits.extensions.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.onTextChange(): Flow<CharSequence> = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // trySend does not suspend. If the channel is full or closed, that change is dropped
            // and the result is ignored.
            trySend(s)
        }
    }
    this@onTextChange.addTextChangedListener(listener)
    // awaitClose keeps the producer open until the collector cancels, then detaches the watcher.
    // callbackFlow fails if its block returns without it.
    awaitClose { this@onTextChange.removeTextChangedListener(listener) }
}.onStart { emit(text) }
