/*
 * Returns the same Fragment, passed in at construction, on every call.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.fragment.app.Fragment

class MyBookingDetailBelsaLorFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
