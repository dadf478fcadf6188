package id.alderia.gits.pritadex.ui.buslist.viewmodel

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that fetches route detail with the given query map and posts it to the view
 * model's route detail state.
 */
internal class DorreRoListVMSearchRouteDetailClosure(
    private val viewModel: DorreRoListVM,
    private val searchHashMap: Map<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (val response = viewModel.useCase.api.searchRouteDetail(searchHashMap)) {
            is NetworkResponse.Success ->
                viewModel._searchRouteDetail.setValue(response.body.result?.let { UIState.success(it) })
            is NetworkResponse.NetworkError ->
                UIState.error("Network Error").let(viewModel._searchRouteDetail::setValue)
            is NetworkResponse.ServerError ->
                UIState.error(response.body?.message ?: "Server Error")
                    .let(viewModel._searchRouteDetail::setValue)
            is NetworkResponse.UnknownError ->
                UIState.error("Unknown Error").let(viewModel._searchRouteDetail::setValue)
        }
    }
}
