package id.alderia.gits.dashboard.ui.profile.ui

import kotlinx.coroutines.CoroutineScope

// Clears the locally stored data of the current session, then runs the callback.
internal class ProfileVMClearLocalDataClosure(
    private val vm: ProfileVM,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until local data is cleared; the callback runs only after that and is skipped if
     * clearing throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCase.clearLocalData(vm.useCase.getToken().value.toString())
        callback()
    }
}
