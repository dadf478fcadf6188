/*
 * Reacts to the identity verification flow finishing. It reloads the car list first, then branches
 * on the returned status. One status opens the payment method bottom sheet and another starts the
 * job info verification screen. Any other status only refreshes the list.
 */
package id.alderia.gits.carlist

import android.content.Intent
import android.os.Bundle
import id.alderia.gits.main.presentation.JobInfoVerificationActivity
import id.alderia.gits.utils.VerificationIdentityStatusType
import id.alderia.gits.verification.VerificationPaymentMethodBottomSheetFragment

internal class InstantCarActivityInitUiListenerClosure1x3x1(private val activity: InstantCarActivity) : Function1<String, Unit> {
    override fun invoke(status: String) {
        // Runs before the branching, so every status reloads the list.
        activity.refreshCars()

        if (status == VerificationIdentityStatusType.FINISH_WITH_PAYMENT_VERIFICATION.type) {
            val fragment = VerificationPaymentMethodBottomSheetFragment()
            fragment.arguments = Bundle()
            fragment.isCancelable = true
            if (!fragment.isAdded) {
                fragment.show(activity.supportFragmentManager, "bottom_sheet_payment_dialog")
            }
        } else if (status == VerificationIdentityStatusType.FINISH_WITH_JOB_INFO_VERIFICATION.type) {
            activity.startActivity(Intent(activity, JobInfoVerificationActivity::class.java))
        }
    }
}
