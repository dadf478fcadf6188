/*
 * Coroutine body that collects the shuttle remote config status flow and refreshes the fragment's
 * badge on every emission.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import kotlinx.coroutines.CoroutineScope

class HomeFragmentObserveKadouConfigClosure(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow emits, so this returns only on completion or
        // cancellation.
        KadouShuttleRemoteConfig.statusFlow.collect { fragment.refreshKadouBadge() }
    }
}
