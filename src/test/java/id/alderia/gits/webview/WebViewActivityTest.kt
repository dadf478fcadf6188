/*
 * Starts WebViewActivity the way callers do, through WebViewActivity.start with a title, a page
 * URL and a callback URL, then drives its WebViewClient by hand. A URL other than the callback
 * keeps the activity open. The callback URL finishes it with RESULT_OK, and a URL carrying
 * status=cancel finishes it with RESULT_CANCELED.
 */
package id.alderia.gits.webview

import android.app.Activity
import android.webkit.WebView
import id.alderia.gits.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web flow: the page the caller names loads; its callback URL ends it with OK, a cancel status with CANCELED. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * The intent that start() fires from the caller is captured and replayed into a new
     * WebViewActivity, so the extras are exactly the ones start() puts in.
     */
    private fun open(): Pair<WebViewActivity, WebView> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, "Pembayaran", "https://pay.example/checkout/42", "https://pay.example/done")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return activity to activity.findViewById<WebView>(R.id.webView)!!
    }

    @Test
    fun callbackUrlEndsTheFlowWithOkAndACancelStatusWithCanceled() {
        val (activity, web) = open()
        // The shadow WebView records the last URL passed to loadUrl; setting up the activity loads
        // the page URL.
        assertEquals("https://pay.example/checkout/42", shadowOf(web).lastLoadedUrl)
        // Calling shouldOverrideUrlLoading directly stands in for navigation, since no page really
        // loads under Robolectric.
        web.webViewClient.shouldOverrideUrlLoading(web, "https://pay.example/step2")
        assertFalse(activity.isFinishing)
        web.webViewClient.shouldOverrideUrlLoading(web, "https://pay.example/done")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val (cancelled, web2) = open()
        web2.webViewClient.shouldOverrideUrlLoading(web2, "https://pay.example/back?status=cancel")
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }
}
