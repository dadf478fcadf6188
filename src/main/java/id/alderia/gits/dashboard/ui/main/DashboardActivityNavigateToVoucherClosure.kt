/*
 * Sets the is_other_voucher flag to true on a navigation intent.
 */
package id.alderia.gits.dashboard.ui.main

import android.content.Intent

object DashboardActivityNavigateToVoucherClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("is_other_voucher", true)
    }
}
