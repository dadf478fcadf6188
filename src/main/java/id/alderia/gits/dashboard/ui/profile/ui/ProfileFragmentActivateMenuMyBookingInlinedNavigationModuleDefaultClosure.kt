package id.alderia.gits.dashboard.ui.profile.ui

import android.content.Intent

// Default intent setup for the my-booking navigation: leaves the intent unchanged.
class ProfileFragmentActivateMenuMyBookingInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {

    /**
     * Intentionally empty so the navigation starts with no extras or flags.
     */
    override fun invoke(intent: Intent) {}
}
