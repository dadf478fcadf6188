/*
 * Loads an HTML string into the WebView as UTF-8, with url as the base for relative links.
 */
package id.alderia.gits.extensions.widget

import android.webkit.WebView

fun WebView.setupContent(
    url: String? = null,
    data: String = "",
    historyUrl: String? = null
) {
    loadDataWithBaseURL(
        url,
        data,
        "text/html",
        "utf-8",
        historyUrl
    )
}
