/*
 * Returns the same fragment it was given on every call. It captures that instance once and does no
 * other work.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.fragment.app.Fragment

class MyBookingDetailInstantCarFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
