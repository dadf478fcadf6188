/*
 * Fills a given Intent with the web view URL under "url" and the fixed value 2 under
 * "navigation_to"; nothing is returned.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import kotlin.Unit

class MyBookingPageFragmentNavigateToCreditCardWebViewInlinedNavigationModuleDefaultClosure(private val webViewUrl: String) :
    Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra("url", webViewUrl)
        navigationModule.putExtra(
            "navigation_to",
            2
        )
    }
}
