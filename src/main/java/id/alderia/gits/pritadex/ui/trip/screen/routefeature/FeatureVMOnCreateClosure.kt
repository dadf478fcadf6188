/*
 * Coroutine body that runs vm.fetchRouteDetail and ignores the scope it is given, the same body as
 * FeatureVMRefreshClosure.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import kotlinx.coroutines.CoroutineScope

internal class FeatureVMOnCreateClosure(
    private val vm: FeatureVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.fetchRouteDetail()
    }
}
