/*
 * Returns the fragment captured at construction, every time it is invoked.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.fragment.app.Fragment

class CarDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
