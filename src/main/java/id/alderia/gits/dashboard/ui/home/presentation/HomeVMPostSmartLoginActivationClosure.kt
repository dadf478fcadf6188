/*
 * Posts a smart login activation request and turns the NetworkResponse into a UIState on
 * smartLoginActivationState. A success carries the body, a server error carries the server's
 * message or "Server Error", and network and unknown errors carry fixed messages.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMPostSmartLoginActivationClosure(
    private val homeVM: HomeViewModel,
    private val token: String,
    private val param: SmartLoginActivationRequestBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = homeVM.homeUseCaseImpl.smartLoginService.postActivationLogin(token, param)
        // The result is published with postValue because this block runs on the io context rather
        // than the main one.
        withContext(homeVM.coroutineContextProvider.io()) {
            when (response) {
                is NetworkResponse.Success -> homeVM.smartLoginActivationState.postValue(UIState.success(response.body))
                is NetworkResponse.ServerError -> homeVM.smartLoginActivationState.postValue(
                    UIState.error(response.body?.message ?: "Server Error")
                )
                is NetworkResponse.NetworkError -> homeVM.smartLoginActivationState.postValue(
                    UIState.error("Network Error")
                )
                is NetworkResponse.UnknownError -> homeVM.smartLoginActivationState.postValue(
                    UIState.error("Unknown Error")
                )
            }
        }
    }
}
