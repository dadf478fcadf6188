/*
 * Returns the same stored fragment on every call, acting as a fixed Fragment producer.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
