/*
 * Requests the master bank list and posts success, null or an error to bankListState. It sets the
 * value directly, so it relies on the main dispatcher from getMasterBankV2.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class RefundVMGetMasterBankV2Closure(private val vm: RefundVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.addBankUseCase.dataSource.getMasterBank()

        when (response) {
            is NetworkResponse.Success -> {
                val data = response.body.result?.data
                // Null result or null data posts null rather than an error, so observers must
                // handle a null state.
                vm.bankListState.value = if (data != null) {
                    UIState.success(data)
                } else {
                    null
                }
            }

            is NetworkResponse.NetworkError -> {
                vm.bankListState.value = UIState.error("Network error")
            }
            is NetworkResponse.ServerError -> {
                val msg = response.body?.message ?: "Server Error"
                vm.bankListState.value = UIState.error(msg)
            }
            is NetworkResponse.UnknownError -> {
                vm.bankListState.value = UIState.error("Unknown error")
            }
        }
    }
}
