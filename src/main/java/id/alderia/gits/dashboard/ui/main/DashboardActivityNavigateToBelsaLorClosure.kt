/*
 * Sets the intent's menu_name extra to airport_transfer.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToBelsaLorClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("menu_name", "airport_transfer")
    }
}
