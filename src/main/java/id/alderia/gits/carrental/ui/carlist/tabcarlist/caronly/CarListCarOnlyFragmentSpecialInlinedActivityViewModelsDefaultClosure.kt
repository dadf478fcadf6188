/*
 * Supplies the host activity's ViewModelStore, so the view model is shared with the activity
 * rather than scoped to the fragment.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CarListCarOnlyFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
