/*
 * Holds the popular-rental list state. getPopularRental marks the state as loading and runs the
 * fetch closure on the IO context. That closure stores the result in popularRentals and publishes
 * it to popularRentalState. searchStatement filters the stored list, so it does nothing until a
 * load has succeeded.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.carrental.ui.popularrental.data.response.PopularRentalResponse
import id.alderia.gits.ui.util.UIState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import usecase.PopularRentalUseCase

class PopularRentalVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val popularRentalUseCase: PopularRentalUseCase
): BaseVM(context as Application, coroutineContextProvider) {
    val popularRentalState = SingleLiveEvent<UIState<PopularRentalResponse>>()
    /**
     * Set to true only when the fetch gets a 401.
     */
    val unauthorizedEvent = SingleLiveEvent<Boolean>()

    /** The rentals last loaded, which a search narrows by name. */
    var popularRentals: PopularRentalResponse? = null

    fun getPopularRental() {
        popularRentalState.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io(), block = PopularRentalVMGetPopularRentalClosure(this))
    }

    fun searchStatement(keyword: String) {
        val response = popularRentals ?: return
        // The keyword is trimmed and matched without regard to case, so " avan " matches "Avanza
        // Rent". A null name counts as empty text, and a null result list stays null.
        popularRentalState.value = UIState.success(response.copy(result = response.result?.filter {
            it.rentalName.orEmpty().contains(keyword.trim(), ignoreCase = true)
        }))
    }
}
