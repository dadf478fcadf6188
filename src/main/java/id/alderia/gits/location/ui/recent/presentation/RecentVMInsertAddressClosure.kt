/*
 * Stores one recent-address entity through the view model's repository. The given scope is
 * ignored, and nothing is published back.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

internal class RecentVMInsertAddressClosure(
    private val viewModel: RecentVM,
    private val obj: AddressEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCaseImpl.repository.insertAddress(obj)
    }
}
