/*
 * Deletes a saved address. It removes the address's row from the on-screen section right away and
 * launches the entity delete on the IO context. It then asks the hosting LocationPickerActivity to
 * run ReloadAddressesAction through runCoroutine with 150L and Dispatchers.Main.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.viewModelScope
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.extensions.runCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import com.xwray.groupie.Section

class RecentFragmentLoadObserversLocationItemClosure1x5x1x1(
    private val lastAddressSection: Section,
    private val fragment: RecentFragment,
    private val vm: RecentVM
) :
    (Int, AddressEntity) -> Unit {

    override fun invoke(position: Int, item: AddressEntity) {
        // The row is looked up by adapter position, so position must index the whole adapter, not
        // just this section.
        lastAddressSection.remove(fragment.groupAdapter.getItem(position))
        // The delete runs in the view model's scope, separately from the reload scheduled next.
        // The cast below throws ClassCastException if the fragment is hosted by another activity.
        vm.viewModelScope.launch(vm.coroutineContextProvider.getIoContext(), block = RecentVMDeleteAddressClosure(vm, item))
        (fragment.requireActivity() as LocationPickerActivity).runCoroutine(
            150L,
            Dispatchers.Main,
            ReloadAddressesAction(vm)
        )
    }
}
