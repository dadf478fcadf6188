/*
 * Fetches the detail of one address by id and stores the outcome in recentVM.placeItems. Each
 * outcome is published inside withContext on the main-context dispatcher. A success wraps the
 * constructor's id and the response body in SavedAddress, and failures become UIState.error text.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import model.SavedAddress

/** Coroutine block of [RecentVM] that fetches one address's detail and publishes the result. */
internal class RecentVMGetAddressDetailClosure(
    private val recentVM: RecentVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(val response =recentVM.repository.api.getAddressDetail(id)
        ) {
            is NetworkResponse.Success -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    // The id comes from the constructor, not the response, so the published detail
                    // stays tied to the address that was requested.
                    recentVM.placeItems.value =
                        UIState.success(SavedAddress(id,response.body))
                }

            }

            is NetworkResponse.ServerError -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    // Reads the error body's status field, not message, and falls back to "Server
                    // error" when the body or its status is null.
                    recentVM.placeItems.value =
                        UIState.error(response.body?.status ?: "Server error")
                }
            }

            is NetworkResponse.NetworkError -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    recentVM.placeItems.value =
                        UIState.error("Network Error")
                }

            }

            is NetworkResponse.UnknownError -> {
                withContext(recentVM.dispatchers.getMainContext()){
                    recentVM.placeItems.value =
                        UIState.error("Unknown Error")
                }

            }
        }
    }
}
