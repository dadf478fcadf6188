/*
 * Click handler for a dialog button. Each click dismisses the dialog, then action 0 opens my
 * booking, 1 opens the e-ticket and any other code opens home, which is a different mapping from
 * DialogActionListener.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.app.Dialog
import android.view.View

class DialogButtonListener(
    val dialog: Dialog,
    val fragment: PaymentGuideFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                fragment.navigateToMyBooking()
            }
            1 -> {
                dialog.dismiss()
                fragment.navigateToETicket()
            }
            else -> {
                dialog.dismiss()
                fragment.navigateToHome()
            }
        }
    }
}
