/*
 * Deletes the bus_travel take-a-look entries for the current token and reports the outcome through
 * deleteTakeALookState. The request runs on the dispatcher the VM launched it on, and the response
 * is then mapped to a UIState on the main context.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SearchBusAndTravelVMDeleteTakeALookClosure(
    private val vm: SearchBusAndTravelVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchDorreRoUseCaseImpl.takeALookApi.deleteTakeALook(vm.token, "bus_travel")
        // The switch to mainContext is needed because the state is set through its value setter,
        // which LiveData allows only on the main thread.
        withContext(vm.coroutineContextProvider.mainContext) {
            when (response) {
                is NetworkResponse.Success ->
                    vm.deleteTakeALookState.value = UIState.success(response.body)

                is NetworkResponse.ServerError -> {
                    // A server error whose body or message is null falls back to a fixed text.
                    val message = response.body?.message ?: "Server Error"
                    vm.deleteTakeALookState.value = UIState.error(message)
                }

                is NetworkResponse.NetworkError ->
                    vm.deleteTakeALookState.value = UIState.error("Network Error")

                is NetworkResponse.UnknownError ->
                    vm.deleteTakeALookState.value = UIState.error("Unknown Error")
            }
        }
    }
}
