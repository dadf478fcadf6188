/*
 * Deletes one saved address through the repository, as a block the view model launches on IO. The
 * scope argument goes unused and no state is reported back.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import kotlinx.coroutines.CoroutineScope

internal class RecentSearchVMDeleteAddressClosure(
    private val vm: RecentSearchVM,
    private val obj: AddressEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCaseImpl.repository.delete(obj)
    }
}
