/*
 * Sets the EXTRA_IS_POPULAR_RENT flag to true on a navigation intent.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToPopularRentalClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("EXTRA_IS_POPULAR_RENT", true)
    }
}
