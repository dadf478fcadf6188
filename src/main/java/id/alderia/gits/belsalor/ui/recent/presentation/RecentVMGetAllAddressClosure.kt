package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Coroutine block of [RecentVM] that loads all saved addresses and publishes them. */
internal class RecentVMGetAllAddressClosure(
    private val recentVM: RecentVM
) : suspend (CoroutineScope) -> Unit {

    /**
     * Assumes getAll does not fail; no error state is ever published, and a failure propagates to
     * the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val address = recentVM.addressDao.getAll()
        // The load runs on the caller's context; only the LiveData write switches to the
        // provider's context.
        withContext(recentVM.dispatchers.getMainContext()){
            recentVM.addressState.value =
                UIState.success(address)

        }

    }
}
