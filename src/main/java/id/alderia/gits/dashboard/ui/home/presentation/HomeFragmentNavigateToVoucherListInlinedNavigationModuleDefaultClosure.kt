/*
 * Intent setup for the voucher list route; the intent passes through unchanged.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent

class HomeFragmentNavigateToVoucherListInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
