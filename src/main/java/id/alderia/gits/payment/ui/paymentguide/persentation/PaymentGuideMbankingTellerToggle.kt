/*
 * Click listener that flips a fragment flag and then sets the m-banking or teller guide text
 * visible when the new flag is true, or gone otherwise.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.view.View
import id.alderia.gits.payment.databinding.PaymentGuideBinding

/** Toggles the m-banking guide (which == 0) or the teller guide (any other value). */
class PaymentGuideMbankingTellerToggle(val fragment: PaymentGuideFragment,
                                       val binding: PaymentGuideBinding,
                                       val which: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                // The state is kept on the fragment, so every listener built with the same
                // fragment and which value toggles one shared flag.
                fragment.isSubmitting = !fragment.isSubmitting

                if (fragment.isSubmitting) {
                    binding.txtPaymentGuideMbangking.visibility = View.VISIBLE
                } else {
                    binding.txtPaymentGuideMbangking.visibility = View.GONE
                }
            }
            else -> {
                // Any nonzero which, not just 1, lands here.
                fragment.isRetrying = !fragment.isRetrying

                if (fragment.isRetrying) {
                    binding.txtPaymentGuideTeller.visibility = View.VISIBLE
                } else {
                    binding.txtPaymentGuideTeller.visibility = View.GONE
                }
            }
        }
    }

}
