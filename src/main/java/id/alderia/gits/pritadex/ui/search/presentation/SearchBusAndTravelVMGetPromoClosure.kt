/*
 * Fetches promos with the view model's token, then switches to vm.coroutineContextProvider.context
 * so handlePromoResponse writes promoState there rather than on the fetching context.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchBusAndTravelVMGetPromoClosure(
    private val vm: SearchBusAndTravelVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchDorreRoUseCaseImpl.promoApi.getPromo(vm.token)
        withContext(vm.coroutineContextProvider.context) {
            handlePromoResponse(response, vm)
        }
    }
}
