/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.fragment.app.Fragment

class MyBookingStatusDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
