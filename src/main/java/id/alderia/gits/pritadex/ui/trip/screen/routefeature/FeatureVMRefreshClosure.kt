/*
 * Coroutine body that fetchDetail passes to launch; it runs vm.fetchRouteDetail and ignores its
 * scope.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import kotlinx.coroutines.CoroutineScope

internal class FeatureVMRefreshClosure(
    private val vm: FeatureVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.fetchRouteDetail()
    }
}
