/*
 * Coroutine body that publishes the given address list as a success state on the view model's
 * recentAddresses. The scope argument is unused.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

internal class RecentSearchVMGetAllAddressClosure1x1(
    private val viewModel: RecentSearchVM,
    private val address: List<AddressEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recentAddresses.value = UIState.success(address)
    }
}
