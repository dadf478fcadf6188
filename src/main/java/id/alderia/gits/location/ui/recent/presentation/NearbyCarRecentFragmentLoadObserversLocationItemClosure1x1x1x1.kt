/*
 * Removes a saved place when its remove icon is tapped. The row leaves the shown section at once,
 * the stored entry is deleted on the view model's IO context, and the list is then reloaded on the
 * main dispatcher.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.viewModelScope
import com.xwray.groupie.Section as ItemSection
import id.alderia.gits.extensions.runCoroutine
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import id.alderia.gits.cache.entity.RecentAddressEnt as RecentLocation

internal class NearbyCarRecentFragmentLoadObserversLocationItemClosure1x1x1x1(
    private val lastAddressSection: ItemSection,
    private val fragment: NearbyCarRecentFragment,
    private val vm: RecentVM
) : Function2<Int, RecentLocation, Unit> {
    override fun invoke(adapterPosition: Int, recentFav: RecentLocation) {
        // Looks up the row at the tapped adapter position across the whole group adapter. The
        // header holds position 0, so the first saved place is at 1.
        val index = fragment.groupAdapter.getItem(adapterPosition)

        // Removing the row from the section updates the list without waiting for the delete.
        lastAddressSection.remove(index)
        // The deletion runs in viewModelScope, so it continues even if the fragment's view goes
        // away.
        vm.viewModelScope.launch(vm.coroutineContextProvider.getIoContext(), block = RecentVMDeleteAddressClosure(vm, recentFav))

        // Requires the host activity to be NearbyCarLocationPickerActivity; any other host makes
        // this cast throw.
        val requestActivity = fragment.requireActivity() as NearbyCarLocationPickerActivity
        // Reload the recent list shortly afterwards on the main dispatcher
        requestActivity.runCoroutine(150L, Dispatchers.Main) {
            // The reload passes through the allAddresses observer, which rebuilds the section from
            // storage.
            vm.getAllAddress()
        }
    }
}
