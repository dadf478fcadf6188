package id.alderia.gits.payment.ui.paymentguide.persentation

import android.view.View
import id.alderia.gits.extensions.widget.copyToClipbBoard
import id.alderia.gits.payment.databinding.PaymentGuideBinding

/** Copies the VA number (which == 0) or forwards the click to the fragment (any other value). */
class PaymentGuideVaClickListener(val fragment: PaymentGuideFragment,
                                  val which: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                with(fragment) {
                    // The cast throws if viewBinding is not a PaymentGuideBinding, for example a
                    // different layout's binding.
                    with(viewBinding as PaymentGuideBinding) {
                        // The copied value is whatever txtNoVA currently displays, so it is the
                        // text shown, not a separate stored number.
                        requireContext().copyToClipbBoard(txtNoVA.text)
                    }
                }
            }
            else -> fragment.handleButtonClick()
        }
    }
}
