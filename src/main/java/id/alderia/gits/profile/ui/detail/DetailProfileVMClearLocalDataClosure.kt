package id.alderia.gits.profile.ui.detail

import kotlinx.coroutines.CoroutineScope

/** Clears the locally stored profile data, then runs [callback]. */
internal class DetailProfileVMClearLocalDataClosure(
    private val viewModel: DetailProfileVM,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback runs only after clearLocalData returns; an exception there skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase.repository.clearLocalData()
        callback.invoke()
    }
}
