/*
 * Extension helpers for Views. They toggle clickable, enabled and focusable together, switch
 * visibility, and show or hide the soft keyboard. They also start an animation resource and attach
 * a click listener wrapped in ThrottledOnClickListener.
 */
package id.alderia.gits.extensions.widget

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import androidx.annotation.AnimRes
import id.alderia.gits.extensions.common.ThrottledOnClickListener

fun View.disableView() {
    isClickable = false
    isEnabled = false
    isFocusable = false
}

fun View.enableView() {
    isClickable = true
    isEnabled = true
    isFocusable = true
}

fun RatingBar.disableClick() {
    isClickable = false
    isFocusable = false
    // Indicator mode makes the bar display-only, so the user cannot change the rating.
    setIsIndicator(true)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the layout space, whereas notVisible keeps it.
    visibility = View.GONE
}

fun View.notVisible() {
    visibility = View.INVISIBLE
}

fun View.showKeyboard() {
    // Focus comes first because the input method attaches to the focused view.
    requestFocus()
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.loadAnimation(
        @AnimRes anim: Int
) {
    startAnimation(
            AnimationUtils.loadAnimation(
                    context, anim
            )
    )
}

fun View.setOnSingleClickListener(
        holdTime: Long = 150,
        action: (View) -> Unit
) {
    setOnClickListener(
            ThrottledOnClickListener(holdTime) {
                action(it)
            }
    )
}
