package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.app.Application
import android.content.Context

import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.ui.util.UIState
import usecase.SearchTransferRepository
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * Holds search input and results for the transfer search screen. The context is cast to
 * Application, so passing any other Context throws ClassCastException.
 */
class SearchTransferVM(context: Context,
                       private val coroutineContextProvider: CoroutineContextProvider,
                       private val searchTransferUseCaseImpl: SearchTransferRepository) :
        BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Each stream wraps its result in UIState so the screen can tell loading, success and error
     * apart.
     */
    val searchResultLiveData = SingleLiveEvent<UIState<List<AirportEntity>>>()
    val recommendedTripsLiveData = SingleLiveEvent<UIState<List<RecommendedTripResponse.RecommendedTripData>>>()
    val takeALookLiveData = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    /**
     * Replaced or edited as the user builds a search.
     */
    var searchData = CarListDataSearch()
    /**
     * Preset search whose type is always FROM_AIRPORT.
     */
    val fromAirportSearch = CarListDataSearch().apply {
        type = AirportSearchType.FROM_AIRPORT;
    }

    val deleteTakeALookLiveData = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()

}
