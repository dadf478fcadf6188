/*
 * A coroutine block that deletes all saved addresses through the view model's repository. It sets
 * no event.
 */
package id.alderia.gits.location.ui.recent.presentation

import kotlinx.coroutines.CoroutineScope

internal class RecentVMDeleteAllAddressClosure(
    private val vm: RecentVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCaseImpl.repository.deleteAllAddress()
    }
}
