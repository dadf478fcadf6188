package jz

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View

/** A part of a text ([primary]) shown in the text appearance [theme], and tappable when [clickable]. */
data class SpanStyle(val primary: String, val theme: Int, val clickable: Boolean = false)

/** Builds a text whose parts named by the styles are styled (and made tappable) where they occur. */
object SpannableTextBuilder {
    fun build(context: Context?, text: String, spans: List<SpanStyle>, onClick: (View, SpanStyle) -> Unit): CharSequence {
        val result = SpannableString(text)
        spans.forEach { style ->
            val start = text.indexOf(style.primary)
            if (start < 0) return@forEach
            val end = start + style.primary.length
            context?.let { result.setSpan(TextAppearanceSpan(it, style.theme), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (style.clickable) {
                result.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(widget, style)
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }
}
