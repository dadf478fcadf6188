/*
 * Carries the given promo id into the target intent under the EXTRA_PROMO_ID key.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

class DashboardActivityNavigateToPromoDetailClosure(private val promoId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("EXTRA_PROMO_ID", promoId)
    }
}
