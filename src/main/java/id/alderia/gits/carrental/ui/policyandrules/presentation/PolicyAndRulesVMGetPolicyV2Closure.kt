/*
 * Acts as the suspend block that getPolicyV2 passes to viewModelScope.launch. It carries the view
 * model and rental id so the request and result mapping live outside the view model.
 */
package id.alderia.gits.carrental.ui.policyandrules.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads the rental policy, then maps the response to a UI state on the provider's main context
class PolicyAndRulesVMGetPolicyV2Closure(
    private val vm: PolicyAndRulesVM,
    private val rentalId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The token string is built the first time this line runs and then reused. A token saved
        // later is not seen by the same view model.
        val result = vm.useCase.repository.getRentalPolicy(vm.authToken.value, rentalId)
        // Only the uiState write is moved to the main context. The request runs on whatever
        // dispatcher viewModelScope.launch used.
        withContext(vm.coroutineContextProvider.getMainContext()) {
            // A server error shows the body's message, falling back to "Server Error" when the
            // body or message is null. Network and unknown errors use fixed text.
            vm.uiState.value = when (result) {
                is NetworkResponse.Success -> UIState.success(result.body)
                is NetworkResponse.ServerError -> UIState.error(result.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }
        }
    }

}
