/*
 * Sets flags on a navigation intent so the launched activity becomes the root of a freshly cleared
 * task.
 */
package id.alderia.gits.checkout.presentation

import android.content.Intent

class BookingDetailFragmentNavigateToCartInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(navigationModule: Intent) {
        // The assignment replaces any flags set earlier instead of adding to them.
        navigationModule.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
