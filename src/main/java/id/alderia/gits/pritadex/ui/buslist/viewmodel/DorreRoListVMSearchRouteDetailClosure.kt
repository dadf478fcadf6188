/*
 * Fetches route detail for a prepared query map and publishes it to the view model's
 * searchRouteDetail as a UIState. Network and unknown failures get fixed messages, while server
 * errors prefer the body's message.
 */
package id.alderia.gits.pritadex.ui.buslist.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class DorreRoListVMSearchRouteDetailClosure(
    private val viewModel: DorreRoListVM,
    private val searchHashMap: Map<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (val response = viewModel.useCase.repository.fetchSearchRouteDetail(searchHashMap)) {
            is NetworkResponse.Success ->
                viewModel.searchRouteDetail.setValue(response.body.result?.let { UIState.success(it) })
            is NetworkResponse.NetworkError ->
                viewModel.searchRouteDetail.setValue(UIState.error("Network Error"))
            is NetworkResponse.ServerError ->
                viewModel.searchRouteDetail.setValue(UIState.error(response.body?.message ?: "Server Error"))
            is NetworkResponse.UnknownError ->
                viewModel.searchRouteDetail.setValue(UIState.error("Unknown Error"))
        }
    }
}
