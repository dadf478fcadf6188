/*
 * Returns the fragment it was built with on every call, serving as an owner producer.
 */
package id.alderia.gits.verification

import androidx.fragment.app.Fragment

class VerificationIdentityBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
