/*
 * Intent setup for popular rental navigation that sets the popular-rent flag extra to true.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent

class HomeFragmentNavigateToPopularRentalInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("EXTRA_IS_POPULAR_RENT", true)
    }
}
