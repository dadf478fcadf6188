/*
 * Fills the intent for the promo screen opened by navigateToInfo, asking for all promos shown on
 * the info page.
 */
package id.alderia.gits.dashboard.ui.chat.presentation

import android.content.Intent

class ChatFragmentNavigateToInfoInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("promo_to", "all")
            putExtra("is_info", true)
        }
    }
}
