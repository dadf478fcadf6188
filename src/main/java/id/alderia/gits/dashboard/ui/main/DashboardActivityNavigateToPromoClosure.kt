/*
 * Sets promo_to to all with is_info false. It differs from the info closure only in that flag.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToPromoClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("promo_to", "all")
        intent.putExtra("is_info", false)
    }

}
