/*
 * Fetches search results for the token and parameters on the launching IO context. It then
 * switches to the main context so handleAddressResponse writes addressesResult there.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecentSearchVMGetAddressClosure(
    private val vm: RecentSearchVM,
    private val token: String,
    private val param: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.useCaseImpl.repository.getAddress(token, param)
        withContext(vm.coroutineContextProvider.getMainContext()) {
            vm.handleAddressResponse(response)
        }
    }
}
