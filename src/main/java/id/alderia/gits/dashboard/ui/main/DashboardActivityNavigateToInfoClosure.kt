/*
 * Sets promo_to to all and is_info to true. These match the promo closure's extras except for
 * is_info.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToInfoClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("promo_to", "all")
        intent.putExtra("is_info", true)
    }
}
