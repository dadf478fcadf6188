/*
 * Calls the refund use case's cancelOrder with the model's bearer token and the given parameters.
 * It then switches to the main context to post one UIState per response kind on cancelOrderResult.
 */
package id.alderia.gits.bankaccount.accountlist

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BankAccountVMCancelOrderClosure(
    private val vm: BankAccountVM,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.refundUseCase.cancelOrder(vm.bearerToken, params)

        // The network call runs on the launching coroutine's context, and only the post moves to
        // the main context.
        withContext(vm.coroutineContextProvider.getMainContext()) {

            vm.cancelOrderResult.value =  when (response) {
                is NetworkResponse.Success -> {
                    UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // If the body or message is missing, the fixed "Server Error" text is posted.
                    val errorNote = response.body?.message ?: "Server Error"
                    UIState.error(errorNote)
                }
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }

        }
    }
}
