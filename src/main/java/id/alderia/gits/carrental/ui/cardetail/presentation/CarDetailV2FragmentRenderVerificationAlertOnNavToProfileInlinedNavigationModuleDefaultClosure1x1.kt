package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Intent

class CarDetailV2FragmentRenderVerificationAlertOnNavToProfileInlinedNavigationModuleDefaultClosure1x1 : (Intent) -> Unit {

    /**
     * The profile intent is launched unchanged.
     */
    override fun invoke(intent: Intent) {
        // No extras are added to the profile intent.
    }
}
