/*
 * Maps a popular-airport network response into popularAirportState. On success, each airport in
 * the body is wrapped in PopularAirportUI and the list is packed into a PopularAirportMapper. A
 * server error is also published as a success, with the mapper carrying the error body. Only
 * network and unknown failures become error states.
 */
package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.location.utils.PopularAirportUI
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class RecentVMGetPopularAirportClosure1x1(
  private val result: NetworkResponse<PopularAirportResponse, ErrorResponse>,
  private val viewModel: RecentVM
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (result) {
      is NetworkResponse.Success -> {
        // A null result or data makes airporsData null, because the safe calls stop before
        // orDefault runs.
        val airporsData = result.body.result?.data?.orDefault(emptyList())
        // A null airporsData ends as an empty list, so the mapper gets an empty ArrayList rather
        // than null.
        val airports = airporsData?.map { PopularAirportUI(it) }.orEmpty()

        viewModel.popularAirportState.value =
          UIState.success(PopularAirportMapper(airports = ArrayList(airports)))
      }

      is NetworkResponse.ServerError -> {
        viewModel.popularAirportState.value =
          UIState.success(PopularAirportMapper(error = result.body))
      }
      is NetworkResponse.NetworkError -> {
        viewModel.popularAirportState.value = UIState.error("Network error")
      }
      is NetworkResponse.UnknownError -> {
        viewModel.popularAirportState.value = UIState.error("Unknown error")
      }
    }
  }
}
