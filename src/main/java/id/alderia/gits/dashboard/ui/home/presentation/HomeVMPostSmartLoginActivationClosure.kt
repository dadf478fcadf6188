package id.alderia.gits.dashboard.ui.home.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMPostSmartLoginActivationClosure(
    private val homeVM: HomeVM,
    private val token: String,
    private val param: SmartLoginActivationRequestBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs before the io context switch, on whatever context launched this block.
        val response = homeVM.apiRepository.smartLoginService.postSmartLoginActivation(token, param)
        withContext(homeVM.contextProvider.io()) {
            // Every NetworkResponse outcome ends in a UIState, so observers always leave the
            // loading state; a server error falls back to "Server Error" when the body or its
            // message is null.
            when (response) {
                is NetworkResponse.Success -> homeVM.smartLoginActivationState.j(UIState.success(response.body))
                is NetworkResponse.ServerError -> homeVM.smartLoginActivationState.j(
                    UIState.error(response.body?.message ?: "Server Error")
                )
                is NetworkResponse.NetworkError -> homeVM.smartLoginActivationState.j(
                    UIState.error("Network Error")
                )
                is NetworkResponse.UnknownError -> homeVM.smartLoginActivationState.j(
                    UIState.error("Unknown Error")
                )
            }
        }
    }
}
