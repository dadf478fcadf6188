/*
 * Fetches recent searches for a token and type from the repository's takeALookDataSource when
 * SearchTransferVM.getRecentSearch launches it, and publishes the outcome on recentSearchLiveData
 * as a success or error UIState.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchTransferVMGetRecentSearchClosure(
    private val viewModel: SearchTransferVM,
    private val token: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.takeALookDataSource.getRecentSearch(token, type)
        // postValue hands the value to the main thread, which lets this block post from the io()
        // dispatcher.
        withContext<Unit>(viewModel.dispatcherProvider.io()) {
            // Server and network failures get fixed texts, while an unknown error carries its
            // exception message, or "Unknown Error" when that is null.
            when (response) {
                is NetworkResponse.Success ->
                    viewModel.recentSearchLiveData.postValue(UIState.success(response.body))
                is NetworkResponse.ServerError ->
                    viewModel.recentSearchLiveData.postValue(UIState.error("Server Error"))
                is NetworkResponse.NetworkError ->
                    viewModel.recentSearchLiveData.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError ->
                    viewModel.recentSearchLiveData.postValue(UIState.error(
                        response.error.message ?: "Unknown Error"
                    ))
            }
        }
    }
}
