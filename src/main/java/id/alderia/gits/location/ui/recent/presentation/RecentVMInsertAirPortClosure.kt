/*
 * Stores one recent-airport entity through the view model's repository. The given scope is
 * ignored, and no state is published.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

internal class RecentVMInsertAirPortClosure(
    private val viewModel: RecentVM,
    private val obj: AirportEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCaseImpl.repository.insertAirport(obj)
    }
}
