/*
 * Fetches take-a-look content with the token and the fixed "bus_travel" literal, then switches to
 * vm.coroutineContextProvider.context so handleTakeALookResponse writes takeALookState there.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchBusAndTravelVMGetTakeALookClosure(
    private val vm: SearchBusAndTravelVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchDorreRoUseCaseImpl.takeALookApi.getTakeALook(vm.token, "bus_travel")
        withContext(vm.coroutineContextProvider.context) {
            handleTakeALookResponse(response, vm)
        }
    }
}
