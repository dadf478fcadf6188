/*
 * Loads recommended trips from transferDataSource when SearchTransferVM.getRecommendedTrip
 * launches it, and sets recommendedTripLiveData through value, so it stays on the thread
 * viewModelScope runs on.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class SearchTransferVMGetRecommendedTripClosure(
    private val viewModel: SearchTransferVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A server error shows the body's message when present, else "Server Error".
        when (val response = viewModel.repository.transferDataSource.getRecommendedTrip()) {
            is NetworkResponse.Success -> {
                // A success whose result or data is null sets nothing, so observers get no event.
                response.body.result?.data?.let {
                    viewModel.recommendedTripLiveData.value = UIState.success(it)
                }
            }
            is NetworkResponse.ServerError ->
                viewModel.recommendedTripLiveData.value =
                    UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> viewModel.recommendedTripLiveData.value =
                UIState.error("Network Error")
            is NetworkResponse.UnknownError ->
                viewModel.recommendedTripLiveData.value = UIState.error("Unknown Error")
        }
    }
}
