package id.alderia.gits.cart.ui.cart.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Deletes a booking from the cart and posts the result on the main context
internal class CartVMDeleteCartV2Closure(
    private val vm: CartVM,
    private val bookingId: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on whatever context the launching scope supplies; only the result write is moved to the
     * main context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.transactionUseCaseImpl.repository.deleteCartV2(vm.token, bookingId, type)
        // LiveData value can only be set on the main thread, hence the switch before posting.
        withContext(vm.coroutineContextProvider.getMainContext()) {
            vm.deleteCartResult.value = when (response) {
                // success body is turned into a UIState by the shared helper
                is NetworkResponse.Success -> UIState.success(response.body)
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }
        }
    }
}
