package id.alderia.gits.profile.ui.deleteaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DeleteAccountVMPostDeleteAccountClosure(
    private val viewModel: DeleteAccountVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request sends the current deleteAccountPost, so it must be filled in before this
        // closure runs.
        val result = viewModel.useCase.repository.deleteAccount(viewModel.deleteAccountPost)

        // deleteAccountResponseHandler, which writes deleteState, runs on the main context: it sets LiveData values.
        withContext(viewModel.contextProvider.main()) {
            viewModel.deleteAccountResponseHandler(result)
        } // end of coroutine IO
    } // end of invoke
} // end of class
