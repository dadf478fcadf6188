package id.alderia.gits.profile.ui.deleteaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class DeleteAccountVMGetReasonListClosure(
    private val viewModel: DeleteAccountVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs before the context switch, in whatever dispatcher the caller launched
        // this closure on.
        val result = viewModel.useCase.repository.getReasonList()

        // Only the result handling, which sets reasons, runs on the main context: it sets LiveData values.
        withContext(viewModel.contextProvider.main()) {
            viewModel.reasonListResponseHandler(result)
        } // end of coroutine IO
    } // end of invoke
} // end of class
