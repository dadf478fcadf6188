package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchTransferVMDeleteAllRecentSearchClosure(
    private val viewModel: SearchTransferVM,
    private val token: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The request runs first. Only the mapping of its NetworkResponse to a UIState happens inside
     * withContext on the dispatcher from io(), so the result is posted to the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.takeALookDataSource.deleteAllRecentSearch(token, type)
        withContext<Unit>(viewModel.dispatcherProvider.io()) {
            // The four branches cover every NetworkResponse case. An unknown error falls back to a
            // fixed text when the throwable has no message.
            when (response) {
                is NetworkResponse.Success ->
                    viewModel.deleteRecentSearchLiveData.postValue(UIState.success(response.body))
                is NetworkResponse.ServerError ->
                    viewModel.deleteRecentSearchLiveData.postValue(UIState.error("Server Error"))
                is NetworkResponse.NetworkError ->
                    viewModel.deleteRecentSearchLiveData.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError ->
                    viewModel.deleteRecentSearchLiveData.postValue(UIState.error(
                        response.error.message ?: "Unknown Error"
                    ))
            }
        }
    }
}
