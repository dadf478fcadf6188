/*
 * Returns the wrapped fragment on every call, so the fragment itself serves as a zero-argument
 * producer.
 */
package id.alderia.gits.voucher.presentation

import androidx.fragment.app.Fragment

class VoucherFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
