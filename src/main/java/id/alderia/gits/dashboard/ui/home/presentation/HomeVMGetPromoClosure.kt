/*
 * Fetches promos with the given token and maps the NetworkResponse to a success or error UIState
 * on promoState. The request runs in the invoking context and the mapping runs in the main
 * context. Unlike the popular-rental path, a 401 here is posted as an ordinary error rather than
 * raising flagState.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMGetPromoClosure(
    private val homeVM: HomeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = homeVM.homeUseCaseImpl.getPromo(token)
        withContext(homeVM.coroutineContextProvider.main()) {
            when (response) {
                is NetworkResponse.Success -> {
                    homeVM.promoState.postValue(UIState.success(response.body))
                }

                is NetworkResponse.ServerError -> {
                    val error = response.body
                    // A 401 also lands here and is shown with the body's message, or "Server
                    // Error" when that is null.
                    homeVM.promoState.postValue(UIState.error(error?.message ?: "Server Error"))
                }

                is NetworkResponse.NetworkError -> {
                    homeVM.promoState.postValue(UIState.error("Network Error"))
                }

                is NetworkResponse.UnknownError -> {
                    homeVM.promoState.postValue(UIState.error("Unknown Error"))
                }
            }
        }
    }
}
