/*
 * Publishes an already loaded list of recent address entities to the view model's allAddresses
 * holder as a success state, with no error path.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class RecentVMGetAllAddressClosure1x1(
  private val viewModel: RecentVM,
  private val address: List<AddressEntity>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.allAddresses.value = UIState.success(address)
  }
}
