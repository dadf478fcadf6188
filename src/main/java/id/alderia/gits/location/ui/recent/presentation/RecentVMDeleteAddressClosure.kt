/*
 * A coroutine block that deletes one given address entity through the view model's repository. It
 * posts no state and does not use the scope it receives.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

internal class RecentVMDeleteAddressClosure(
    private val vm: RecentVM,
    private val obj: AddressEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCaseImpl.repository.deleteAddress(obj)
    }
}
