/*
 * Supplier that returns the fragment it was constructed with, the same instance on every call.
 */
package id.alderia.gits.profile.ui.detail

import androidx.fragment.app.Fragment

class DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
