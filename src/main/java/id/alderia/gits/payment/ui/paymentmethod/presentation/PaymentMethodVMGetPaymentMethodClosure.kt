/*
 * Fetches the payment methods for a language and a feature value, which PaymentMethodVM fills from
 * its bookingType argument. It turns the NetworkResponse into a UIState on paymentMethodState.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PaymentMethodVMGetPaymentMethodClosure(
    private val vm: PaymentMethodVM,
    private val lang: String?,
    private val feature: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response =
            vm.paymentMethodUseCase.fetchPaymentMethods(bearerToken = vm.bearerToken, lang, feature)
        // withContext suspends until the state is set on the main context, so invoke finishes only
        // after publishing, unlike the checkout closure, which launches a separate coroutine.
        withContext(vm.coroutineContentProvider.getMainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    vm.paymentMethodState.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // A null error body gives "Server Error".
                    val error = response.body as ErrorResponse?
                    vm.paymentMethodState.value = UIState.error(error?.message ?: "Server Error")
                }
                is NetworkResponse.NetworkError -> {
                    vm.paymentMethodState.value = UIState.error("Network error")
                }
                is NetworkResponse.UnknownError -> {
                    // As in the cart closure, the exception's own message is not passed on.
                    vm.paymentMethodState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
