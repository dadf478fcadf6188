/*
 * Serves as the coroutine body that ProfileVM.getOwnerAppLink launches, calling the use case with
 * the stored token and setting ownerAppLinkState from the outcome. No loading state is set first,
 * so observers only see the final success or error.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

// Loads the owner app link and publishes it to the view model's state.
internal class ProfileVMGetOwnerAppLinkClosure(
    private val vm: ProfileVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCase.getOwnerAppLink(vm.useCase.getToken().value.toString()).let { response ->
            when(response) {
                is NetworkResponse.Success -> {
                    // A success whose result is null sets nothing, so observers get no event for
                    // it.
                    response.body.result?.let {
                        vm.ownerAppLinkState.value = UIState.success(it)
                    }
                }

                is NetworkResponse.ServerError -> {
                    val errorMessage = response.body?.message ?: "Server Error"
                    vm.ownerAppLinkState.value = UIState.error(errorMessage)
                }
                is NetworkResponse.NetworkError -> {
                    vm.ownerAppLinkState.value = UIState.error("Network Error")
                }
                is NetworkResponse.UnknownError -> {
                    vm.ownerAppLinkState.value = UIState.error("Unknown Error")
                }
            }
        }
    }
}
