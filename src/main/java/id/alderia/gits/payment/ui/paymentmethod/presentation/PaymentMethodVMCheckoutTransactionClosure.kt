/*
 * Performs the checkout call and turns the NetworkResponse into a UIState on
 * checkoutTransactionState. The API call runs in the caller's context, which is IO when the VM
 * starts it. Because publication is launched rather than awaited, invoke returns before the state
 * is set.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaymentMethodVMCheckoutTransactionClosure(
    private val vm: PaymentMethodVM,
    private val params: CheckoutTransactionParam
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.paymentMethodUseCase.checkoutTransaction(vm.bearerToken, params)
        // Result is published from a separate coroutine on the main context
        vm.viewModelScope.launch(vm.coroutineContentProvider.getMainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    vm.checkoutTransactionState.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // A null error body falls back to "Server Error".
                    val error = response.body as ErrorResponse?
                    vm.checkoutTransactionState.value = UIState.error(error?.message ?: "Server Error")
                }
                is NetworkResponse.NetworkError -> {
                    vm.checkoutTransactionState.value = UIState.error("Network error")
                }
                is NetworkResponse.UnknownError -> {
                    // Unlike the other closures, this one reports the exception's own message, and
                    // uses "Unknown Error" only when that message is null.
                    vm.checkoutTransactionState.value = UIState.error(response.error.message ?: "Unknown Error")
                }
            }
        }
    }
}
