package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import domain.HomeUseCase
import id.gits.core.base.BaseVM as BaseViewModel
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.dashboard.ui.home.data.response.PromoResponse
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each result is a SingleLiveEvent, so a value reaches observers once; a screen recreated later
 * does not replay an old error or success.
 */
class HomeVM : BaseViewModel() {
    internal val deleteTakeALookState: SingleLiveEvent<UIState<DeleteTakeALookResponse>> =
        SingleLiveEvent()
    internal val popularRentalState: SingleLiveEvent<UIState<PopularRentalResponse>> =
        SingleLiveEvent()
    internal val promoState: SingleLiveEvent<UIState<PromoResponse>> =
        SingleLiveEvent()
    internal val takeALookState: SingleLiveEvent<UIState<TakeALookResponseV2>> =
        SingleLiveEvent()
    /**
     * Set to true when a popular-rental or take-a-look request gets a 401.
     */
    internal val flagState: SingleLiveEvent<Boolean> =
        SingleLiveEvent()

    /**
     * Injected after construction; calling any loader before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    /**
     * Views get the read-only LiveData; only this class and the closures in this package post
     * values.
     */
    fun deleteTakeALookState(): LiveData<UIState<DeleteTakeALookResponse>> = deleteTakeALookState
    fun popularRentalState(): LiveData<UIState<PopularRentalResponse>> = popularRentalState
    fun promoState(): LiveData<UIState<PromoResponse>> = promoState
    fun takeALookState(): LiveData<UIState<TakeALookResponseV2>> = takeALookState
    fun flagState(): LiveData<Boolean> = flagState

    fun deleteAllTakeALook(token: String, type: String) {
        viewModelScope.launch(HomeVMDeleteAllTakeALookClosure(this, token, type))
    }

    fun getPopularRental(token: String) {
        viewModelScope.launch(HomeVMGetPopularRentalClosure(this, token))
    }

    fun getPromo(token: String) {
        viewModelScope.launch(HomeVMGetPromoClosure(this, token))
    }

    /**
     * Unlike the other loaders, the call and the result handling are split: the response is
     * fetched in the launched coroutine, then handed to a closure run on the main context.
     */
    fun getTakeALook(token: String) {
        viewModelScope.launch {
            val response = homeUseCase.getTakeALook(token)
            withContext(contextProvider.main(), HomeVMGetTakeALookClosure1x1(response, this@HomeVM))
        }
    }
}
