/*
 * Turns a nearest-airport network response into a UI state and stores it in the view model's
 * popularAirports holder.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class RecentVMGetNearestAirportClosure1x1(
  private val viewModel: RecentVM,
  private val result: NetworkResponse<PopularAirportResponse, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // This when is an expression over the four NetworkResponse subtypes, so each outcome yields
    // exactly one state.
    val uiState =
      when (result) {
        is NetworkResponse.Success -> UIState.success(result.body)

        is NetworkResponse.ServerError -> {
          // A server error with no body or no message falls back to the fixed "Server Error" text.
          UIState.error(result.body?.message ?: "Server Error")
        }
        is NetworkResponse.NetworkError -> UIState.error("Network error")
        is NetworkResponse.UnknownError -> UIState.error("Unknown error")
      }

    viewModel.popularAirports.value = uiState
  }
}
