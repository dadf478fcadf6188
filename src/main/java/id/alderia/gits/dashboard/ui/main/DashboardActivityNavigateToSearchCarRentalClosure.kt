/*
 * Sets the intent's navigate_from extra to deep_link and adds no other extras.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToSearchCarRentalClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("navigate_from", "deep_link")
    }
}
