/*
 * Holds the home screen's request states and starts one coroutine per request. Each request method
 * launches a closure object in viewModelScope, passing this instance and the token. Through that
 * instance the closure can reach the internal states and use cases. The coroutines end when the
 * view model's scope is cancelled.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import domain.HomeUseCase
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

/**
 * context is cast to Application before it reaches BaseVM, so passing any other Context throws
 * ClassCastException.
 */
class HomeViewModel(context: Context,
                    internal val coroutineContextProvider: CoroutineContextProvider,
                    internal val homeUseCaseImpl: HomeUseCase,
                    internal val detailPromoUseCase: DetailPromoUseCase)
                        : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Internal rather than private, so the closure classes in this module can post to them.
     */
    internal val promoState = SingleLiveEvent<UIState<PromoResponse>>()
    internal val popularRentalState = SingleLiveEvent<UIState<PopularRentalResponse>>()
    internal val deleteTakeALookState = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()
    internal val takeALookState = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    internal val smartLoginActivationState = SingleLiveEvent<UIState<SmartLoginActivationResponse>>()
    /**
     * flagState is public and mutable, while smartLoginActivationState and tourPackageState have
     * no read-only getter here.
     */
    val flagState = SingleLiveEvent<Boolean>()
    internal val tourPackageState = SingleLiveEvent<UIState<TourPackage>>()

    /** Read-only views of the states above; only this class and its closures post values. */
    fun deleteTakeALookState(): LiveData<UIState<DeleteTakeALookResponse>> = deleteTakeALookState
    fun popularRentalState(): LiveData<UIState<PopularRentalResponse>> = popularRentalState
    fun promoState(): LiveData<UIState<PromoResponse>> = promoState
    fun takeALookState(): LiveData<UIState<TakeALookResponseV2>> = takeALookState
    fun flagState(): LiveData<Boolean> = flagState

    /**
     * Each call launches a new coroutine; overlapping calls are not merged or cancelled.
     */
    fun deleteAllTakeALook(token: String, type: String) {
        viewModelScope.launch(block = HomeVMDeleteAllTakeALookClosure(this, token, type))
    }

    fun getPopularRental(token: String) {
        viewModelScope.launch(block = HomeVMGetPopularRentalClosure(this, token))
    }

    fun getTakeALook(token: String) {
        viewModelScope.launch(block = HomeVMGetTakeALookClosure(this, token))
    }

    fun getPromo(token: String) {
        viewModelScope.launch(block = HomeVMGetPromoClosure(this, token))
    }

    fun smartLoginActivation(token: String) {
        // The body always sets isSmartlogin to true; this method has no way to send false.
        viewModelScope.launch(block = HomeVMPostSmartLoginActivationClosure(this, token, SmartLoginActivationRequestBody(isSmartlogin = true)))
    }

    fun getTourPackage(token: String) {
        viewModelScope.launch(block = HomeVMGetTourPackageClosure(this, token))
    }

}
