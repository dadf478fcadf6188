package id.alderia.gits.location.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Searches bus and travel locations by keyword and publishes to searchSuggestion.
 */
internal class RecentVMSearchLocationDorreRoClosure(
    private val viewModel: RecentVM,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Unlike the airport searches, the value is set without switching to the main context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val searchPritaDexService = viewModel.useCaseImpl.repository.searchLocationDorreRo(keyword)
        when (searchPritaDexService) {
            is NetworkResponse.Success ->
                viewModel.searchSuggestion.setValue(searchPritaDexService.body.result?.let { UIState.success(it) })
            is NetworkResponse.NetworkError ->
                viewModel.searchSuggestion.setValue(UIState.error("Network error"))
            is NetworkResponse.ServerError ->
                viewModel.searchSuggestion.setValue(UIState.error(searchPritaDexService.body?.message ?: "Server Error"))
            is NetworkResponse.UnknownError ->
                viewModel.searchSuggestion.setValue(UIState.error("Unknown error"))
        }
    }
}
