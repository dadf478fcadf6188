package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetAllAirportsClosure(
  private val viewModel: RecentVM
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The request runs in the caller's context; only the state update below switches to the main
    // context, where LiveData is set.
    val response = viewModel.airportDao.getAll()
    withContext(viewModel.dispatchers.getMainContext()) {
      // Any response is published as success; this closure has no error branch.
      viewModel.airportState.setValue(UIState.success(response))
    }
  }
}
