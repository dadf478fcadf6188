/*
 * Requests popular airports with the caller's query map and publishes the result to
 * popularAirportState on the main context. Successful responses are converted into
 * PopularAirportUI items wrapped in a PopularAirportMapper. Server errors are also published as a
 * success that carries the error body, while network and unknown failures become error states.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.location.utils.PopularAirportUI

internal class RecentVMGetPopularAirportClosure(
  private val viewModel: RecentVM,
  private val param: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val response = viewModel.repository.api.getPopularAirport(param)
    withContext(viewModel.dispatchers.getMainContext()) {
      when (response) {
        is NetworkResponse.Success -> {
          // A null data list becomes empty, so an empty success state is published rather than a
          // failure.
          val listData = response.body.data.orDefault(emptyList())
          // Null id, code and name become empty strings, while latitude, longitude and address
          // pass through unchanged.
          val newListData = listData.map { PopularAirportUI(it.id.orEmpty(), it.code.orEmpty(), it.name.orEmpty(), it.latitude, it.longitude, it.address) }
          viewModel.popularAirportState.setValue(
            UIState.success(
PopularAirportMapper(newListData)
            )
          )
        }
        is NetworkResponse.ServerError -> {
          // Observers must check PopularAirportMapper.error even when the state is success.
          viewModel.popularAirportState.setValue(
            UIState.success(
              PopularAirportMapper(error = response.body)
            )
          )
        }

        is NetworkResponse.NetworkError -> {
          viewModel.popularAirportState.setValue(UIState.error("Network Error"))
        }
        is NetworkResponse.UnknownError -> {
          viewModel.popularAirportState.setValue(UIState.error("Unknown Error"))
        }
      }
    }
  }
}
