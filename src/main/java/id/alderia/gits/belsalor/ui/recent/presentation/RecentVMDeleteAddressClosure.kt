package id.alderia.gits.belsalor.ui.recent.presentation

import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import kotlinx.coroutines.CoroutineScope

/** Coroutine block of [RecentVM] that removes one saved address. */
internal class RecentVMDeleteAddressClosure(
    private val recentVM: RecentVM,
    private val obj: AddressEntity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on whatever context the caller launched this block in; nothing here switches dispatcher
     * or reports the outcome.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        recentVM.addressDao.remove(obj)
    }
}
