/*
 * Receives the contact-us intent and leaves it unchanged, adding no flags or extras.
 */
package id.alderia.gits.bookingactive

import android.content.Intent

internal object BookingActiveActivityNavigateToContactUsClosure : ((Intent) -> Unit) {
    override fun invoke(intent: Intent) {
    }

}
