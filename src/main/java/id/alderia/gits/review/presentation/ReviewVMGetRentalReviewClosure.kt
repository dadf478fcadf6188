/*
 * Runs one review request for ReviewVM: it picks the page number, marks the state as loading,
 * fetches that page on the IO context from the car rental or airport repository chosen by type,
 * and posts the mapped result back on the main context. Page state lives in the view model's
 * pageCounter, so successive calls build on each other.
 */
package id.alderia.gits.review.presentation

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewVMGetRentalReviewClosure(
    private val pagination: Boolean,
    private val vm: ReviewVM,
    private val type: String,
    private val rentalId: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A fresh load starts from zero so the increment below requests page 1; a pagination call
        // keeps the counter, e.g. after pages 1 and 2 it requests page 3.
        if (!pagination) vm.pageCounter = 0

        // Only pagination calls wait 500 ms before requesting.
        if (pagination) delay(500)

        // A type matching neither branch does nothing and leaves the counter unchanged.
        when (type) {
            "car_rental" -> {
                vm.pageCounter += 1
                // Captured now so the IO coroutine uses this call's page even if another call
                // changes pageCounter meanwhile.
                val page = vm.pageCounter
                if (rentalId != null) {
                    vm.uiStateLiveData.value = UIState.loading()
                    vm.viewModelScope.launch(vm.coroutineContextProvider.getIoContext()) {
                        val result = vm.useCase.repository.getRentalReviews(vm.token, rentalId, page)

                        // The state is set back on the main context because LiveData's value
                        // setter must be called on the main thread.
                        withContext(vm.coroutineContextProvider.getMainContext()) {
                            // Server errors use the message from the error body when present, else
                            // a fixed text; network and unknown failures get fixed texts.
                            vm.uiStateLiveData.value = when (result) {
                                is NetworkResponse.Success ->
                                    UIState.success(result.body)
                                is NetworkResponse.ServerError -> UIState.error(
                                    result.body?.message ?: "Server Error"
                                )
                                is NetworkResponse.NetworkError -> UIState.error(
                                    "Network error"
                                )
                                is NetworkResponse.UnknownError -> UIState.error(
                                    "Unknown error"
                                )
                            }

                        }
                    }
                }

            }

            "airport_transfer" -> {
                vm.pageCounter += 1
                val page = vm.pageCounter
                if (rentalId != null) {
                    vm.uiStateLiveData.value = UIState.loading()
                    vm.viewModelScope.launch(vm.coroutineContextProvider.getIoContext()) {

                        // Same flow as the car_rental branch, but fetched through
                        // airportRepository.
                        val result = vm.useCase.airportRepository.fetchAirportRentalReview(vm.token, rentalId, page)
                        withContext(vm.coroutineContextProvider.getMainContext()) {
                            vm.uiStateLiveData.value = when (result) {
                                is NetworkResponse.Success ->
                                    UIState.success(result.body)
                                is NetworkResponse.ServerError -> UIState.error(
                                    result.body?.message ?: "Server Error"
                                )
                                is NetworkResponse.NetworkError -> UIState.error(
                                    "Network error"
                                )
                                is NetworkResponse.UnknownError -> UIState.error(
                                    "Unknown error"
                                )
                            }

                        }
                    }
                }
            }
        }

    }
}
