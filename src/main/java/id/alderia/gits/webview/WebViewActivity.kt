/*
 * Shows a web page in a WebView under a titled toolbar, and closes with a result once navigation
 * reaches a callback URL or a cancel or timeout status. The companion start method puts the title,
 * URL and callback URL into an intent. onFirstLaunch reads them back, sets up the WebView and
 * loads the URL. The inner WebClient then checks each navigation to hide the progress bar and
 * decide when to finish.
 */
package id.alderia.gits.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import id.gits.core.base.BaseActivity
import databinding.ActivityWebViewBinding
import logging.ErrorLogger
import id.alderia.gits.extensions.widget.hide

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Read lazily from the intent; start always puts false here, so back stays enabled when the
     * activity is opened through start.
     */
    private val disableBackButton by lazy {
        intent.getBooleanExtra(DISABLE_BACK_KEY,false)
    }

    /**
     * These keys must match the literal strings that start writes in the companion object.
     */
    private val TITLE_KEY = "title_key"
    private var title = ""

    private val URL_KEY = "url_key"
    private var url = ""

    private val CALLBACK_URL_KEY = "callback_url_key"
    private var callbackUrl = ""

    override fun getUiBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun bindToolbar(): Toolbar = viewBinding.toolbar

    override fun enableBackButton(): Boolean = !disableBackButton

    /**
     * Missing extras fall back to empty strings, so with no callback URL only a navigation to an
     * empty URL would match it.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(TITLE_KEY) ?: ""
        url = intent.getStringExtra(URL_KEY) ?: ""
        callbackUrl = intent.getStringExtra(CALLBACK_URL_KEY) ?: ""

        viewBinding.toolbar.title = title
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewBinding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = WebClient()
            loadUrl(this@WebViewActivity.url)
        }
    }

    /**
     * When back is disabled, the press is ignored, both from the system back key and from the
     * toolbar navigation icon set above.
     */
    override fun onBackPressed() {
        if (!disableBackButton)  {
            super.onBackPressed()
        }
    }

    override fun initUiListener() {

    }

    override fun onReExecute() {

    }

    private inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            viewBinding.pbWebView.hide()
        }

        /**
         * Every navigation is loaded by hand into the same view and true is returned, so the
         * WebView never handles it on its own.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url ?: "")

            ErrorLogger.d("WV url : $url $callbackUrl")

            // Reaching the callback URL ends the flow successfully
            if ((url ?: "").equals(callbackUrl, true)) {

                setResult(RESULT_OK)
                finish()
            }

            // Only a query that starts with status matches, such as page?status=cancel;
            // page?a=1&status=cancel does not.
            if ((url ?: "").contains("?status=cancel", true) ||
                (url ?: "").contains("?status=timeout", true)) {

                setResult(RESULT_CANCELED)
                finish()
            }

            return true
        }
    }

    companion object {

        private const val DISABLE_BACK_KEY = "DISABLE_BACK_KEY"

        /**
         * A null context starts nothing, and any null argument is stored as a missing extra.
         */
        fun start(context: Context?, title: String?, url : String?, callbackUrl: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title_key", title)
            intent.putExtra("url_key", url)
            intent.putExtra("callback_url_key", callbackUrl)
            intent.putExtra(DISABLE_BACK_KEY, false)
            context?.startActivity(intent)
        }
    }
}
