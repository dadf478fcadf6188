package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

/**
 * Adds the selectedMenu extra and clears the back stack to the my booking intent.
 */
class MyBookingDetailBelsaLorFragmentNavigateToMyBookingInlinedNavigationModuleDefaultClosure : Function1<Intent, Unit> {
    /**
     * Marks the my booking menu as selected and starts it in a fresh task, clearing the existing
     * back stack.
     */
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("selectedMenu", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
