/*
 * Fetches cart details for a booking number and feature and turns the NetworkResponse into a
 * UIState on cartDetailDorreRoState. It calls the API and writes the state in whatever context
 * invoke runs in, with no switch, and PaymentMethodVM launches it on the main context.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodVMGetCartDetailDorreRoClosure(
    private val vm: PaymentMethodVM,
    private val bookingNo: String,
    private val feature: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response =
            vm.paymentMethodUseCase.fetchCartDetailDorreRo(vm.bearerToken, bookingNo, feature)) {
            is NetworkResponse.Success -> {
                vm.cartDetailDorreRoState.value = UIState.success(response.body)
            }
            is NetworkResponse.ServerError -> {
                // With no error body, the message falls back to "Server Error".
                val error = response.body as ErrorResponse?
                vm.cartDetailDorreRoState.value = UIState.error(error?.message ?: "Server Error")
            }
            is NetworkResponse.NetworkError -> {
                vm.cartDetailDorreRoState.value = UIState.error("Network error")
            }
            is NetworkResponse.UnknownError -> {
                // The exception's message is dropped and a fixed text is shown instead.
                vm.cartDetailDorreRoState.value = UIState.error("Unknown error")

            }
        }
    }
}
