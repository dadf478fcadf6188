/*
 * Handles the request-refund screen's buttons by action number. Actions 0 and 1 both open the
 * booking detail, and action 2 closes the success dialog and goes back. Action 3 launches the
 * result launcher. Any other number, such as the 4 given to the confirmation dialog's No button,
 * only dismisses that dialog.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.view.View

class RequestRefundActionListener(
    private val fragment: RequestRefundFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (fragment).apply {
                    navigateToMyBookingDetail()
                }
            }
            1 -> {
                (fragment).apply {
                    navigateToMyBookingDetail()
                }
            }
            2 -> {
                (fragment).also {
                    it.successDialog?.dismiss()
                    // The success dialog is dismissed before navigating back.
                    it.onBackPressed()
                }
            }

            3 -> {
                (fragment).also {
                    val orderData =
                        it.refundViewModel.useCaseProfile.preference.get("user_id", "").plus("#").plus(it.reason)
                    val requestRefundArgs = orderData
                    it.resultLauncher.launch(requestRefundArgs)
                }
            }

            else -> {
                (fragment).also {
                it.confirmationDialog?.dismiss()
                }
            }



        }
    }

}
