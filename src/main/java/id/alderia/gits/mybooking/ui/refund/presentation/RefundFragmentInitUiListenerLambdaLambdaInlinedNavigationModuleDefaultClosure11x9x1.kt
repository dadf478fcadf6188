package id.alderia.gits.mybooking.ui.refund.presentation

import android.content.Intent

class RefundFragmentInitUiListenerLambdaLambdaInlinedNavigationModuleDefaultClosure11x9x1 : (Intent) -> Unit {
    /**
     * The intent is left unchanged, so callers get default navigation with no extras.
     */
    override fun invoke(intent: Intent) {
        // Default navigation leaves the intent unchanged
    }
}
