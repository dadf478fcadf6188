/*
 * Always supplies the fragment it was built with, serving as the producer of the view model owner.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.fragment.app.Fragment

class RecentFragmentSpecialInlinedViewModelsDefaultClosure(val viewModelsFragment: Fragment) : (() -> Fragment) {

    override fun invoke(): Fragment = viewModelsFragment
}
