/*
 * Requests the year range with the given token through the year range repository. It then
 * publishes the outcome on yearRangeLiveData, either as a success with the body or as an error
 * with a message.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the year range, then publishes the result on the provided context.
 */
class CarRentalCarListVMGetYearRangeClosure(
    private val vm: CarRentalCarListVM,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchCarRentalUseCaseImpl.yearRangeRepository.getYearRange(token)
        // Only the publishing step runs in the context from coroutineContextProvider; the request
        // itself is called from the caller's context.
        withContext(vm.coroutineContextProvider.provideContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    vm.yearRangeLiveData.value = UIState.success(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // Falls back to a fixed message when the error body or its message is null.
                    val message = response.body?.message ?: "Server Error"
                    vm.yearRangeLiveData.value = UIState.error(message)
                }

                is NetworkResponse.NetworkError -> {
                    vm.yearRangeLiveData.value = UIState.error("Network error")
                }

                is NetworkResponse.UnknownError -> {
                    vm.yearRangeLiveData.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
