package text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StyleRes

/** A piece of text shown in [style] (and underlined if asked) inside a built text. */
data class SpanStyle(val text: String, @StyleRes val style: Int, val underlined: Boolean)

/**
 * Builds a text from [template]: each "{i}" becomes the i-th span's text, and every place a span's
 * text stands gets its style; with [onClick] the spans are links (the view needs
 * [LinkMovementMethod]) that hand on their index and span.
 */
object SpannableTextBuilder {
    fun build(context: Context, template: String, spans: List<SpanStyle>, onClick: ((Int, SpanStyle) -> Unit)?): CharSequence {
        val text = spans.foldIndexed(template) { i, acc, span -> acc.replace("{$i}", span.text) }
        val result = SpannableString(text)
        spans.forEachIndexed { i, span ->
            var start = if (span.text.isEmpty()) -1 else text.indexOf(span.text)
            while (start >= 0) {
                val end = start + span.text.length
                result.setSpan(TextAppearanceSpan(context, span.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (span.underlined) result.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                onClick?.let { click ->
                    result.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = click(i, span)
                        override fun updateDrawState(ds: TextPaint) = Unit
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = text.indexOf(span.text, end)
            }
        }
        return result
    }
}
