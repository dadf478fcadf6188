/*
 * Delete handler for a recent-address row. It removes the row from the section, deletes the entity
 * through the view model, then asks the activity to run a reload of all addresses on the main
 * dispatcher.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import com.xwray.groupie.Section
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.extensions.runCoroutine
import kotlinx.coroutines.Dispatchers
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class RecentFragmentSubscribeCacheAddressLocationItemClosure1x1x1(
    private val lastAddressSection: Section,
    private val fragment: RecentFragment
) : (Int, AddressEntity) -> Unit {
    override fun invoke(position: Int, item: AddressEntity) {
        // The row is looked up by its adapter-wide position, then removed from this section.
        lastAddressSection.remove(fragment.groupAdapter.getItem(position))
        fragment.viewModel.deleteAddress(item)
        (fragment.requireActivity() as BelsaLorActivity).runCoroutine(
            150L,
            Dispatchers.Main,
            LoadAllAddressesAction(fragment)
        )
    }
}
