package id.alderia.gits.payment.ui.paymentmethod.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Fetches the VA payment detail and publishes the outcome to the view model's detail state.
class PaymentMethodVMPostVADetailClosure(
    private val paymentMethod: String,
    private val vm: PaymentMethodVM,
    private val paymentVA: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only "astrapay" uses the checkout-details call; every other method, including an empty
        // string, goes through the transaction status call.
        val response =
            if (paymentMethod != "astrapay") vm.paymentMethodUseCase.fetchTransactionStatus(vm.bearerToken, paymentMethod, paymentVA)
            else vm.paymentMethodUseCase.fetchCheckoutDetails(vm.bearerToken, paymentMethod, paymentVA)

        withContext(vm.coroutineContentProvider.getMainContext()) {
            // The state is written on the main thread, as LiveData requires. The when covers all
            // four NetworkResponse cases, so exactly one state is published for each fetch.
            when (response) {
                is NetworkResponse.Success -> {
                    val body = response.body
                    vm.detailPaymentState.value = UIState.success(body)
                }
                is NetworkResponse.ServerError -> {
                    // A server error without a message in its body falls back to a fixed text, so
                    // the error state never carries null.
                    val error = response.body?.message ?: "Server Error"
                    vm.detailPaymentState.value = UIState.error(error)
                }
                is NetworkResponse.NetworkError -> {
                    vm.detailPaymentState.value = UIState.error("Network error")
                }
                is NetworkResponse.UnknownError -> {
                    vm.detailPaymentState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
