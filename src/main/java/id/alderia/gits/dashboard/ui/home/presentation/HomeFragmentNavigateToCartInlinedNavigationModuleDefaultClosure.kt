/*
 * Intent setup for the cart route that adds nothing and leaves the intent unchanged.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent

class HomeFragmentNavigateToCartInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
