/*
 * Intent setup for promo navigation that sets the promo_to extra to "all".
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent

class HomeFragmentNavigateToPromoLambdaInlinedNavigationModuleDefaultClosure53x1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("promo_to", "all")
    }
}
