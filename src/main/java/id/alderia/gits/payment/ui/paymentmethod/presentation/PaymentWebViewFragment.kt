/*
 * Shows a payment page in a WebView and sends the user to the dashboard when the flow finishes or
 * is left. The page URL comes from the fragment arguments. initUiListener sets the client,
 * settings and back handling, then loads the page. A committed page whose URL ends in "booking", a
 * toolbar tap and a back press all lead to navigateToMyBooking.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.payment.databinding.FragmentWebviewBinding
import id.alderia.gits.payment.ui.main.PaymentActivity

class PaymentWebViewFragment : BaseFragment() {

    /**
     * Read on first use in initUiListener; a missing or non-String "url" argument throws
     * IllegalArgumentException.
     */
    private val url: String by lazy {
        arguments?.get("url") as? String
            ?: throw IllegalArgumentException("url")
    }

    override fun getUiBinding(): ViewBinding = FragmentWebviewBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
    }

    override fun initUiListener() {
        with(viewBinding as FragmentWebviewBinding) {
            // onBackPressed goes through the back dispatcher. Once the callback below is
            // registered, a toolbar tap also ends in navigateToMyBooking.
            toolbar.setOnClickListener {
                with(requireActivity()) {
                    onBackPressed()
                }
            }

            webview.webViewClient = object : WebViewClient(){
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // The last 7 characters must be exactly "booking", so ".../order/booking"
                    // navigates. Because the length check is strictly greater than 7, the bare
                    // string "booking" does not.
                    if (url != null && url.length > 7){
                        if (url.substring(url.length - 7) == "booking") {
                            navigateToMyBooking()
                        }
                    }

                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // This overload also fires for failed sub-resources such as images, so one
                    // page can show several toasts.
                    Toast.makeText(requireContext(), error?.description, Toast.LENGTH_LONG).show()
                }
            }

            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.settings.useWideViewPort = true
            webview.settings.loadWithOverviewMode = true
            webview.settings.allowFileAccess = true
            webview.isVerticalScrollBarEnabled = true
            webview.isHorizontalScrollBarEnabled = true
            webview.requestFocus()

            webview.loadUrl(url)

            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Until then it replaces the activity's default back handling, so back
            // never steps through the WebView's history.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateToMyBooking()
                    }
                }
            )
        }
    }

    override fun onReExecute() {
    }

    fun navigateToMyBooking(){
        (requireActivity() as PaymentActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.main.DashboardActivity",
            withFinish = true,
            0
        ) {
            putExtra("selectedMenu", true)
            // These flags clear the existing task so the dashboard starts a fresh one, and back
            // cannot return to this payment screen.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
