/*
 * Clears every saved address through the repository, as a block launched on IO, and reports no
 * state back.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import kotlinx.coroutines.CoroutineScope

internal class RecentSearchVMDeleteAllAddressClosure(
    private val vm: RecentSearchVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.useCaseImpl.repository.deleteAll()
    }
}
