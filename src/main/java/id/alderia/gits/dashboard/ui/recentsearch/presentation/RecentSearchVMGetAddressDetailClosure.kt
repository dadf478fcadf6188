/*
 * Fetches one address's detail on the launching IO context. It then switches to the main context
 * so handleAddressDetailResponse writes addressDetailResult, passing the id along for the result
 * model.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentSearchVMGetAddressDetailClosure(
    private val vm: RecentSearchVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCaseImpl.repository.getAddressDetail(id)
        withContext(vm.coroutineContextProvider.getMainContext()) {
            vm.handleAddressDetailResponse(response, id)
        }
    }
}
