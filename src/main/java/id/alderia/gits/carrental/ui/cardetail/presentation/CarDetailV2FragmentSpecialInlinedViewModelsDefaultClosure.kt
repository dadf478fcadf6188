/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.fragment.app.Fragment

class CarDetailV2FragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
