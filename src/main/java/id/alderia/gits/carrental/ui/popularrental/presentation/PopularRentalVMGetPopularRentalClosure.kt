/*
 * Runs the popular-rental fetch for PopularRentalVM as a suspend function of the coroutine scope.
 * It calls the use case on the launching context, then switches to the main context to turn the
 * NetworkResponse into state. Success stores the body and publishes it. A 401 raises the
 * unauthorized event and leaves the state alone. Other server errors publish the body's message,
 * or "Server Error" when there is none. Network and unknown failures publish fixed messages.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PopularRentalVMGetPopularRentalClosure(
    private val vm: PopularRentalVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.popularRentalUseCase.getPopularRental()
        // On the main context, the value setter can be assigned directly for the success and 401
        // cases.
        withContext(vm.coroutineContextProvider.mainContext) {
            when(response) {
                is NetworkResponse.Success -> {
                    // The full body is stored before it is published, so later searches filter the
                    // newest complete list.
                    vm.popularRentals = response.body
                    vm.popularRentalState.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> {
                    when(response.code) {
                        401 -> {
                            vm.unauthorizedEvent.value = true
                        }
                        else -> {
                            val msg = response.body?.message ?: "Server Error"
                            vm.popularRentalState.postValue(UIState.error(msg))
                        }
                    }
                }
                is NetworkResponse.NetworkError -> vm.popularRentalState.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError -> vm.popularRentalState.postValue(UIState.error("Unknown Error"))
            }
        }
    }
}
