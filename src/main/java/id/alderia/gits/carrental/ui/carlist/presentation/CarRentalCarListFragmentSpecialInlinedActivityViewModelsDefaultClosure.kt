/*
 * Returns the host activity's ViewModelStore, so the view model is shared with the activity;
 * requireActivity throws if the fragment is not attached.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CarRentalCarListFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
