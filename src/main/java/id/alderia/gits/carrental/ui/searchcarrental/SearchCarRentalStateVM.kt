/*
 * Holds the search screen's remote request states as five SingleLiveEvent fields of UIState. Each
 * request method sets its state to UIState.loading() and then launches a closure class in
 * viewModelScope, giving it this view model and the call's arguments. Because loading is set
 * before launch, observers see it before the closure runs. The closures get the whole view model,
 * so they can reach the public coroutineContextProvider, useCase and state fields.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.api.model.carrental.PromoCarRentalResponse
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.ui.util.UIState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import searchcarrental.CarRentalCarListUseCase

class SearchCarRentalStateVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    searchCarRentalUseCaseImpl: CarRentalCarListUseCase
) : BaseVM(context as Application, coroutineContextProvider) {
    val coroutineContextProvider = coroutineContextProvider
    val useCase: CarRentalCarListUseCase = searchCarRentalUseCaseImpl
    val takeALookState = SingleLiveEvent<UIState<TakeALookResponseV2>>()

    val promoState = SingleLiveEvent<UIState<PromoCarRentalResponse>>()

    val deleteTakeALookState = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()

    val yearRangeState = SingleLiveEvent<UIState<YearRangeResponse>>()

    val carRentalPackageState = SingleLiveEvent<UIState<CarRentalPackageResposeV2>>()

    fun getYearRange(token: String) {
        yearRangeState.value = UIState.loading()
        // The receiver inside launch is the coroutine's scope, and it is passed to the closure's
        // invoke.
        viewModelScope.launch { CarRentalTakeALookVMGetYearRangeClosure(this@SearchCarRentalStateVM, token).invoke(this) }
    }

    /** The user's recent searches of [type] (users/recent-searchs). */
    fun getTakeALook(token: String, type: String) {
        takeALookState.value = UIState.loading()
        // Same pattern as getYearRange, with type passed on to the closure.
        viewModelScope.launch { CarRentalTakeALookVMGetTakeALookClosure(this@SearchCarRentalStateVM, token, type).invoke(this) }
    }

    /** Deletes the user's recent searches of [type]. */
    fun deleteTakeALook(token: String, type: String) {
        deleteTakeALookState.value = UIState.loading()
        // Sets its own deleteTakeALookState, separate from takeALookState, so a delete and a fetch
        // report progress apart.
        viewModelScope.launch { CarRentalTakeALookVMDeleteTakeALookClosure(this@SearchCarRentalStateVM, token, type).invoke(this) }
    }

    /** The highlighted promos of [filter] (a service type). */
    fun getPromoV2(token: String, filter: String) {
        promoState.value = UIState.loading()
        // filter is passed unchanged to the closure.
        viewModelScope.launch { CarRentalTakeALookVMGetPromoV2Closure(this@SearchCarRentalStateVM, token, filter).invoke(this) }
    }

    /** The rental packages and their hours. */
    fun getCarRentalPackageV2(token: String) {
        carRentalPackageState.value = UIState.loading()
        // Only the token is passed, as in getYearRange.
        viewModelScope.launch { CarRentalTakeALookVMGetCarRentalPackageV2Closure(this@SearchCarRentalStateVM, token).invoke(this) }
    }
}
