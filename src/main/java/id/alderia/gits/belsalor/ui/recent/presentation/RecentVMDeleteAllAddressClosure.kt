package id.alderia.gits.belsalor.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope

/** Coroutine block of [RecentVM] that removes every saved address. */
internal class RecentVMDeleteAllAddressClosure(
    private val recentVM: RecentVM
) : suspend (CoroutineScope) -> Unit {

    /**
     * Publishes nothing afterwards, so observers of the address lists only see the change on their
     * next load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        recentVM.addressDao.clearAll()
    }
}
