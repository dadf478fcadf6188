/*
 * Saves a recent airport entity through the repository's transferDataSource when
 * SearchTransferVM.insertAirport launches it in viewModelScope, and posts nothing back to
 * observers.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import kotlinx.coroutines.CoroutineScope
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

internal class SearchTransferVMInsertAirportClosure(
    private val viewModel: SearchTransferVM,
    private val obj: AirportEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.transferDataSource.insertAirport(obj)
    }
}
