/*
 * Requests the address list from the repository API with the given token and parameter map, then
 * turns the NetworkResponse into a UIState stored in recentVM.placeState. The request runs in the
 * caller's context; only the write to placeState is moved onto the dispatcher from getMainContext.
 * A success publishes the mapped list, and each failure type publishes an error message.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import id.alderia.gits.location.utils.AddressMapper
import id.alderia.gits.location.utils.AddressUI

/** Coroutine block of [RecentVM] that fetches the address list and publishes the result. */
internal class RecentVMGetAddressClosure(
    private val recentVM: RecentVM,
    private val token: String,
    private val param: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each of the four response types sets placeState exactly once.
        when(val response =recentVM.repository.api.getAddress(token, param)){
            is NetworkResponse.Success -> {
             withContext(recentVM.dispatchers.getMainContext()){
                 // The body goes through orDefault with an empty list. Each item keeps only its id
                 // and name, with null as AddressUI's third argument. The list is then wrapped in
                 // AddressMapper with 2 as its first argument.
                 recentVM.placeState.value =
                     UIState.success(AddressMapper(
                         2,
                         response.body.orDefault(
                             emptyList()
                         ).map { AddressUI(it.id, it.name, null) }
                     ))

             }
                        }
            is NetworkResponse.ServerError -> {

                withContext(recentVM.dispatchers.getMainContext()){
                    // Uses the error body's message, or "Server Error" when the body or its
                    // message is null.
                    recentVM.placeState.value = UIState.error(
                        response.body?.message ?: "Server Error"
                    )
                }
            }
            is NetworkResponse.NetworkError -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    // Network and unknown failures carry fixed text, since no server body is read
                    // for them.
                    recentVM.placeState.value = UIState.error(
                        "Network Error"
                    )
                }
            }
            is NetworkResponse.UnknownError -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    recentVM.placeState.value = UIState.error(
                        "Unknown Error"
                    )
                }
            }
        }
    }
}
