/*
 * Fetches the nearest airport for a coordinate pair and publishes the outcome to
 * nearestAirportState on the main context, mapping each NetworkResponse case to a success or error
 * UIState.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentVMGetNearestAirportClosure(
  private val viewModel: RecentVM,
  private val latitude: Double,
  private val longitude: Double
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    // Coordinates are sent as their default Double string form, so -6.2 becomes "-6.2".
    val response = viewModel.repository.api.getNearestAirport(latitude.toString(), longitude.toString())

    withContext(viewModel.dispatchers.getMainContext()) {
      viewModel.nearestAirportState.setValue(
        when (response) {
          is NetworkResponse.Success -> {
            UIState.success(response.body)
          }
          is NetworkResponse.ServerError -> {
            // A server error body with no message falls back to the text "Server Error".
            UIState.error(response.body?.message ?: "Server Error")
          }
          is NetworkResponse.NetworkError -> UIState.error("Network Error")
          is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
        }
      )
    }
  }
}
