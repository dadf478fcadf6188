/*
 * Returns the host activity's ViewModelStore, so ViewModels requested through it are shared with
 * the activity; the fragment must be attached.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
