package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetAllAirportsClosure(
  private val viewModel: RecentVM2
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The request runs in the caller's context; only the state update below switches to the io
    // dispatcher.
    val response = viewModel.repository.dataSource.getAllAirports()
    withContext(viewModel.dispatchers.io()) {
      // Any response is published as success; this closure has no error branch.
      viewModel._allAirports.setValue(UIState.success(response))
    }
  }
}
