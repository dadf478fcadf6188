/*
 * Deletes a saved place when invoked with its adapter position and entity. The row leaves the
 * section at once, then the view model deletes the entity. The list is then reloaded through
 * getAllAddress in a block run on the main dispatcher.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import adapter.AddressSection
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.runCoroutine
import kotlinx.coroutines.Dispatchers

internal class HomeRecentSearchFragmentLoadObserversLocationItemClosure1x1x1x1(
    private val lastAddressSection: AddressSection,
    private val fragment: HomeRecentSearchFragment,
    private val vm: RecentSearchVM
) : (Int, AddressEntity) -> Unit {
    override fun invoke(position: Int, addr: AddressEntity) {
        // Remove shown visual info
        lastAddressSection.remove(fragment.groupAdapter.getItem(position))
        vm.deleteAddress(addr)

        (fragment
            .requireActivity() as DashboardActivity)
            .runCoroutine(
                100 + 50L,
                dispatcher = Dispatchers.Main,
            ){
                // The reload comes after the delete call, so the refreshed list is requested only
                // once the removal has been asked for.
                vm.getAllAddress()
            }
    }
}
