/*
 * Click handler for a dialog. Each click dismisses the dialog, then action 0 opens my booking, 1
 * opens home and 2 opens the e-ticket, while any other code falls back to my booking like 0.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.app.Dialog
import android.view.View

class DialogActionListener(
    val dialog: Dialog,
    val fragment: PaymentGuideFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                fragment.navigateToMyBooking()
            }
            1 -> {
                dialog.dismiss()
                fragment.navigateToHome()
            }
            2 -> {
                dialog.dismiss()
                fragment.navigateToETicket()
            }
            else -> {
                dialog.dismiss()
                fragment.navigateToMyBooking()
            }
        }
    }
}
