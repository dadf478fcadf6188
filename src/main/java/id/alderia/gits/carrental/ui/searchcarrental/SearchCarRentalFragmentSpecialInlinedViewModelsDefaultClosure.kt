/*
 * Returns the Fragment it was built with, the same one on every call.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import androidx.fragment.app.Fragment

class SearchCarRentalFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
