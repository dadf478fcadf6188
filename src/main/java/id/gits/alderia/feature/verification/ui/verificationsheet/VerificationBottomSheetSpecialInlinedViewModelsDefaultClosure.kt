/*
 * Function object that returns the same captured Fragment on every call, with no lookup.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.fragment.app.Fragment

class VerificationBottomSheetSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
