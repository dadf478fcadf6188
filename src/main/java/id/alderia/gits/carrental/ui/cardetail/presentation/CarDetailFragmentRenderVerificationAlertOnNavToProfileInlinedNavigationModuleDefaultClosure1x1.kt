package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Intent

/**
 * Intent customisation for navigating to the profile screen.
 */
class CarDetailFragmentRenderVerificationAlertOnNavToProfileInlinedNavigationModuleDefaultClosure1x1 : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // No extras are added to the profile intent
    }
}
