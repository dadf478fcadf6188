/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import androidx.fragment.app.Fragment

class PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
