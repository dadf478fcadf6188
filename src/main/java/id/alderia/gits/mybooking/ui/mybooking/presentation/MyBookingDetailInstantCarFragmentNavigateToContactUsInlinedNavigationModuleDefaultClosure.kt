package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

/**
 * This takes no fragment because it puts nothing into the intent.
 */
class MyBookingDetailInstantCarFragmentNavigateToContactUsInlinedNavigationModuleDefaultClosure() : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The contact screen needs no extras.
    }
}
