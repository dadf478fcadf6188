package id.alderia.gits.profile.ui.deleteaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DeleteAccountVMGetTermsAndConditionsClosure(
    private val viewModel: DeleteAccountVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs in the caller's context; only the handler below moves to io().
        val response = viewModel.useCase.repository.getTermsAndConditions()

        // termsResponseHandler, which writes terms, runs inside this io() block.
        withContext(viewModel.contextProvider.io()) {
            viewModel.termsResponseHandler(response)
        } // end of coroutine IO
    } // end of invoke
} // end of class
