package id.alderia.gits.payment

import android.content.Intent

/**
 * Tells the dashboard to open booking history.
 */
internal object MyBookingHistoryIntentSetup : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("dashboard_navto", "navto_mybooking_history")
        // Starts the dashboard as a fresh task
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
