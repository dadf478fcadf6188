/*
 * Fetches special routes with the view model's token, then switches to
 * vm.coroutineContextProvider.context so handleSpecialRoutesResponse writes itemsState there
 * rather than on the fetching context.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchBusAndTravelVMGetSpecialRoutesClosure(
    private val vm: SearchBusAndTravelVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchDorreRoUseCaseImpl.specialRoutesApi.getSpecialRoutes(vm.token)
        withContext(vm.coroutineContextProvider.context) {
            handleSpecialRoutesResponse(response, vm)
        }
    }
}
