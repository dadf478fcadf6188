/*
 * Click listener that shows or hides one payment guide text on the fragment's binding, keeping the
 * open state in a fragment flag so repeated clicks alternate between visible and gone.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.view.View
import id.alderia.gits.payment.databinding.PaymentGuideBinding

/** Toggles the ATM guide (which == 0) or the e-banking guide (any other value). */
class PaymentGuideAtmEbankingToggle(val fragment: PaymentGuideFragment,
							 		val binding: PaymentGuideBinding,
							 		val which: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                // The flag is flipped before the check, so false becomes true on the first click
                // and the ATM text turns visible.
                fragment.isPaymentPending = !fragment.isPaymentPending

                if (fragment.isPaymentPending) {
                    binding.txtPaymentGuideATM.visibility = View.VISIBLE
                } else {
                    binding.txtPaymentGuideATM.visibility = View.GONE
                }
            }
            else -> {
                fragment.isCopied = !fragment.isCopied

                if (fragment.isCopied) {
                    binding.txtPaymentGuideEbangking.visibility = View.VISIBLE
                } else {
                    binding.txtPaymentGuideEbangking.visibility = View.GONE
                }
            }
        }
    }

}
