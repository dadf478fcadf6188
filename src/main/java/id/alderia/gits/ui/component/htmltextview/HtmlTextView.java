/*
 * Keeps the last HTML string it was given and shows it parsed with HtmlCompat's legacy mode.
 * getHtml returns that raw string, not the styled text.
 */
package id.alderia.gits.ui.component.htmltextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * A text view that shows an HTML fragment (terms, payment guides, promo content) as styled text.
 */
public class HtmlTextView extends AppCompatTextView {

    @Nullable
    private String html;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public String getHtml() {
        return html;
    }

    public void setHtml(@Nullable String html) {
        this.html = html;
        // A null string is shown as empty text, while getHtml still returns null. Legacy mode
        // separates block elements such as paragraphs with blank lines.
        setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
