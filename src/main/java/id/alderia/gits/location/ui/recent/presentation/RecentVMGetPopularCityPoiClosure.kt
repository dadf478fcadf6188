package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetPopularCityPoiClosure(
  private val viewModel: RecentVM
) : suspend (CoroutineScope) -> Unit {

  /**
   * Each response variant replaces the whole origin city state.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val response = viewModel.useCaseImpl.repository.getPopularCityPoi()
    // The states are set on the main thread: LiveData takes no value from the IO thread.
    withContext(viewModel.coroutineContextProvider.main()) {
    when (response) {
      is NetworkResponse.Success -> {
        // Success with no result clears the state to null rather than to an error.
        val popularCityPois = response.body.result

        // A missing result is published as a null state
        viewModel.originCity.value =
          popularCityPois?.let { UIState.success(data = it) }
      }

      is NetworkResponse.ServerError -> {
        // A server error with no body or no message falls back to a fixed text.
        viewModel.originCity.value =
          UIState.error(response.body?.message ?: "Server Error")
      }

      is NetworkResponse.NetworkError -> {
        viewModel.originCity.value =
          UIState.error("Network error")
      }

      is NetworkResponse.UnknownError -> {
        viewModel.originCity.value =
          UIState.error("Unknown error")
      }
    }
    }
  }
}
