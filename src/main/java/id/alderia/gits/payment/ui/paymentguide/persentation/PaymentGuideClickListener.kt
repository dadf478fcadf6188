/*
 * Handles payment guide clicks by action code. Code 0 opens the payment activity with the booking
 * number, checkout category and amount due, and 1 sets isPolling and asks the view model for the
 * payment status. Any other code copies the displayed total to the clipboard. Every value is read
 * from the fragment at click time.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.orDefault as haveAValue
import id.alderia.gits.payment.databinding.PaymentGuideBinding
import id.alderia.gits.extensions.clearRupiahFormat
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.copyToClipbBoard

class PaymentGuideClickListener(
    val fragment: PaymentGuideFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Open the payment method screen
            0 -> {
                val bookingNo = fragment.bookingNo
                val totalPayment = fragment.paymentArgs.totalPayment
                val paymentDue = totalPayment?.clearRupiahFormat()?.haveAValue("0")?.toDouble().haveAValue(0.0)
                val checkoutCategory = fragment.paymentArgs.checkoutCategory.haveAValue("")
                (fragment.requireActivity() as AppCompatActivity).navigationModule(
                    "id.alderia.gits",
                    "payment.ui.main.PaymentActivity",
                    false,
                    0
                ) {
                    putExtra("booking_no", bookingNo)
                    putExtra("checkout_category", checkoutCategory)
                    putExtra("amountDue", paymentDue)
                }
            }
            // Check the transaction status
            1 -> {
                fragment.isPolling = true
                val mToken = fragment.token
                val paymentNo = fragment.paymentArgs.paymentVA.haveAValue("")
                fragment.myViewModel.checkPaymentStatus(
                    mToken,
                    paymentNo
                )
            }
            // Copy the total payment amount
            else -> {
                val context = fragment.requireContext()
                // The copied value is the text shown in totalPembayaran, passed through
                // clearRupiahFormat, not paymentArgs.totalPayment.
                val paymentNo = (fragment.viewBinding as PaymentGuideBinding).totalPembayaran.text.toString()
                context.copyToClipbBoard(paymentNo.clearRupiahFormat())
            }
        }
    }
}
