/*
 * Passes the given order id to the target screen as the order_id extra.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

class DashboardActivityNavigateToReviewDorreRoClosure(private val orderId: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", orderId)
    }

}
