package id.alderia.gits.belsalor.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import model.PopularAirportItem
import model.PopularAirportListState

internal class RecentVMGetPopularAirportClosure(
  private val viewModel: RecentVM2,
  private val param: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val response = viewModel.repository.dataSource.getPopularAirport(param)
    withContext(viewModel.dispatchers.io()) {
      // Only network and unknown failures become UIState.error; a server error is published as
      // success carrying the error body.
      when (response) {
        is NetworkResponse.Success -> {
          // A missing data list is treated as empty, so success then publishes an empty airport
          // list.
          val listData = response.body.data.orDefault(emptyList())
          val newListData = ArrayList<PopularAirportItem>()
          listData.forEach {
            newListData.add(
              PopularAirportItem(
                it.name,
                it.minimumPrice?.toInt()?.toLong(),
                it.code,
                it.cityId,
                it.latitude,
                it.longitude,
                it.id
              )
            )
          }
          viewModel._popularAirports.setValue(
            UIState.success(
              PopularAirportListState(
                airportList = newListData
              )
            )
          )
        }
        is NetworkResponse.ServerError -> {
          // Observers must check PopularAirportListState.error even when the state is success.
          viewModel._popularAirports.setValue(
            UIState.success(
              PopularAirportListState(error = response.body)
            )
          )
        }

        is NetworkResponse.NetworkError -> {
          viewModel._popularAirports.setValue(UIState.error("Network Error"))
        }
        is NetworkResponse.UnknownError -> {
          viewModel._popularAirports.setValue(UIState.error("Unknown Error"))
        }
      }
    }
  }
}
