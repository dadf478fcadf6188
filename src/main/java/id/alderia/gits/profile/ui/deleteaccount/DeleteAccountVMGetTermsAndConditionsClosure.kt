package id.alderia.gits.profile.ui.deleteaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DeleteAccountVMGetTermsAndConditionsClosure(
    private val viewModel: DeleteAccountVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call runs in the caller's context; the handler below runs on main.
        val response = viewModel.useCase.repository.getTermsAndConditions()

        // termsResponseHandler writes terms, a LiveData value: on the main context.
        withContext(viewModel.contextProvider.main()) {
            viewModel.termsResponseHandler(response)
        } // end of coroutine IO
    } // end of invoke
} // end of class
