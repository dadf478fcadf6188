/*
 * Each call returns the same Fragment passed to the constructor, with no lookup or copy.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.fragment.app.Fragment

class MyBookingPageFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
