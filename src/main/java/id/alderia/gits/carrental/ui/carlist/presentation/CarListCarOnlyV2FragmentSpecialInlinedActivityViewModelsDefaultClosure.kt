/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity and outlive the fragment.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CarListCarOnlyV2FragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
