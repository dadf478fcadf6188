package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

/**
 * Adds no extras or flags to the contact us intent.
 */
class MyBookingDetailBelsaLorFragmentNavigateToContactUsInlinedNavigationModuleDefaultClosure : Function1<Intent, Unit> {
    /**
     * Leaves the contact us intent unchanged.
     */
    override fun invoke(intent: Intent) = Unit
}
