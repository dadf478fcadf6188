/*
 * Deletes all take-a-look entries of one type and reports the outcome as a UI state. The use-case
 * call runs in whatever context invokes this function object. The result is then mapped inside the
 * main context from the view model's provider, and every branch writes to deleteTakeALookState.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMDeleteAllTakeALookClosure(
    private val homeVM: HomeViewModel,
    private val token: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = homeVM.homeUseCaseImpl.deleteAllTakeALook(token, type)
        withContext(homeVM.coroutineContextProvider.main()) {
            when (response) {
                is NetworkResponse.Success -> {
                    homeVM.deleteTakeALookState.postValue(UIState.success(response.body))
                }

                is NetworkResponse.ServerError -> {
                    // A server error with no body, or with a body whose message is null, falls
                    // back to the fixed text; no status code gets special handling here.
                    val error = response.body
                    homeVM.deleteTakeALookState.postValue(UIState.error(error?.message ?: "Server Error"))
                }

                is NetworkResponse.NetworkError -> {
                    homeVM.deleteTakeALookState.postValue(UIState.error("Network Error"))
                }

                is NetworkResponse.UnknownError -> {
                    homeVM.deleteTakeALookState.postValue(UIState.error("Unknown Error"))
                }
            }
        }
    }
}
