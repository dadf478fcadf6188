/*
 * Requests the nearest airport for a coordinate from the repository, then switches to the main
 * context so RecentVMGetNearestAirportClosure1x1 can publish the result.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetNearestAirportClosure(
  private val viewModel: RecentVM,
  private val token: String,
  private val latitude: Double,
  private val longitude: Double
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Coordinates are sent as Double text, so -6.2 becomes "-6.2".
    val result = viewModel.useCaseImpl.repository.getNearestAirport(
      token,
      latitude.toString(),
      longitude.toString(),
    )

    withContext(
      viewModel.coroutineContextProvider.getMainContext(),
      RecentVMGetNearestAirportClosure1x1(viewModel, result)
    )
  }
}
