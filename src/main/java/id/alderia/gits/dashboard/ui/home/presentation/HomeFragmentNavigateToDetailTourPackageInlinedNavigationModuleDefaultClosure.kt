/*
 * Intent setup for the tour package detail route; it adds no extras at all.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent

class HomeFragmentNavigateToDetailTourPackageInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
