/*
 * Prepares the home intent so home opens in a new task and the existing task is cleared.
 */
package id.alderia.gits.bookingactive

import android.content.Intent

internal object BookingActiveActivityNavigateToHomeClosure : ((Intent) -> Unit) {

    override fun invoke(intent: Intent) {
        // Assignment replaces any flags the intent already had.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
