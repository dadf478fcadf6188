package web

import android.text.Html
import android.widget.TextView

/** Shows the server's HTML texts (price details, rules). */
object WebViewHelper {
    fun loadHtml(view: TextView, html: String?) {
        view.text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
    }
}
