package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Searches bus and travel locations by keyword and publishes to destinationCity.
 */
internal class RecentVMSearchLocationDorreRoClosure(
    private val viewModel: RecentVM,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Unlike the airport searches, the value is set without switching context, so the view model
     * starts this on the main context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val searchPritaDexService = viewModel.useCaseImpl.repository.searchLocationDorreRo(keyword)
        when (searchPritaDexService) {
            is NetworkResponse.Success ->
                viewModel.destinationCity.setValue(searchPritaDexService.body.result?.let { UIState.success(it) })
            is NetworkResponse.NetworkError ->
                viewModel.destinationCity.setValue(UIState.error("Network error"))
            is NetworkResponse.ServerError ->
                viewModel.destinationCity.setValue(UIState.error(searchPritaDexService.body?.message ?: "Server Error"))
            is NetworkResponse.UnknownError ->
                viewModel.destinationCity.setValue(UIState.error("Unknown error"))
        }
    }
}
