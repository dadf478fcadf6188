package id.alderia.gits.dashboard.ui.home.presentation

import android.app.Application
import android.content.Context
import domain.ApiRepository
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase
import id.alderia.gits.ui.util.UIState

/**
 * The given context is cast to Application. Passing any other Context throws ClassCastException
 * when the view model is built.
 */
class HomeViewModel(context: Context,
                    private val coroutineContextProvider: CoroutineContextProvider,
                    private val homeUseCaseImpl: ApiRepository,
                    private val detailPromoUseCase: DetailPromoUseCase)
                        : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Each SingleLiveEvent holds the loading, success or error state of one request. It is
     * delivered once, so a re-subscribing observer does not see a result twice.
     */
    private val promoState = SingleLiveEvent<UIState<PromoResponse>>()
    private val popularRentalState = SingleLiveEvent<UIState<PopularRentalResponse>>()
    private val takeALookState = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    private val deleteTakeALookState = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()
    private val smartLoginActivationState = SingleLiveEvent<UIState<SmartLoginActivationResponse>>()
    val flagState = SingleLiveEvent<Boolean>()
    private val tourPackageState = SingleLiveEvent<UIState<TourPackage>>()

}
