package id.alderia.gits.mybooking.ui.refund.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Fetches the refund reasons and hands the response over to the result handler.
internal class RefundVMGetReasonClosure(
    private val vm: RefundVM,
    private val lang: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs once per launch; the scope argument is unused, so cancellation follows the caller's
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCase.api.getReason(vm.authToken, usecase.BankAccountUseCase.API_KEY, lang)

        // Handling of the response is delegated to RefundVMGetReasonClosure1x1 on the main context,
        // where it writes the state.
        withContext(vm.coroutineContextProvider.main(), RefundVMGetReasonClosure1x1(vm, response))
    }
}
