/*
 * Fetches the signed-in user's profile and posts the mapped result to userProfileState. It does
 * not switch context, so it relies on being launched on the main dispatcher.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class RefundVMFetchProfileDataClosure(private val vm: RefundVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCaseProfile.getProfile(vm.authToken)
        // On Success with a null result, both let calls are skipped and nothing is posted.
        when (response) {
            is NetworkResponse.Success -> response.body.result?.let { res ->
                UIState.success(
                    res
                )
            }?.let {
                vm.userProfileState.value = it
            }
            is NetworkResponse.NetworkError -> {
                vm.userProfileState.value = UIState.error("Network error")
            }
            is NetworkResponse.ServerError -> {
                // The message comes from the error body when present, otherwise the fixed "Server
                // Error" text.
                vm.userProfileState.value = UIState.error(
                    response.body?.message ?: "Server Error"
                )
            }
            is NetworkResponse.UnknownError -> {
                vm.userProfileState.value = UIState.error("Unknown error")
            }
        }
    }
}
