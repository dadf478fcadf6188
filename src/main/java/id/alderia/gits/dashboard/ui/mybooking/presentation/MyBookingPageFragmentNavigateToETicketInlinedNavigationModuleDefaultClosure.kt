/*
 * Replaces the Intent's flags so the target starts in a new task that clears the existing one,
 * then stores navigation_to 1 and the booking number.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import kotlin.Unit

class MyBookingPageFragmentNavigateToETicketInlinedNavigationModuleDefaultClosure(private val bookingNo: String) :
    Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        navigationModule.putExtra(
            "navigation_to",
            1
        )
        navigationModule.putExtra("booking_no", bookingNo)
    }
}
