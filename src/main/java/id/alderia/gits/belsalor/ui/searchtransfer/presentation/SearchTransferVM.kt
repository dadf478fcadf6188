package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.api.model.AirPortRecentSearch
import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import transfersearch.SearchTransferUseCase

/**
 * Holds search input and results for the transfer search screen. The context is cast to
 * Application, so passing any other Context throws ClassCastException.
 *
 * Each public call starts a coroutine in viewModelScope, so work still running is cancelled when
 * the ViewModel is cleared. Results reach observers only through the event fields below.
 */
class SearchTransferVM(
    context: Context,
    val dispatcherProvider: CoroutineContextProvider,
    val repository: SearchTransferUseCase
) : BaseVM(context as Application, dispatcherProvider) {

    /**
     * SingleLiveEvent fields carry one-shot results, each wrapped in UIState as either success or
     * an error message.
     */
    val recommendedTripLiveData = SingleLiveEvent<UIState<List<RecommendedTripResponse.RecommendedTripData>>>()
    val recentSearchLiveData = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    val deleteRecentSearchLiveData = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()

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

    /**
     * The return leg of a round trip, filled like searchData.
     */
    var secondTripSearch = CarListDataSearch(type = AirportSearchType.FROM_AIRPORT)
    val recentState = SingleLiveEvent<UIState<List<AirPortRecentSearch>>>()

    /**
     * Fire-and-forget: nothing is posted back to the UI for inserts.
     */
    fun insertAirport(obj: AirportEntity) {
        viewModelScope.launch(block = SearchTransferVMInsertAirportClosure(this, obj))
    }

    fun insertAddress(obj: AddressEntity) {
        viewModelScope.launch(block = SearchTransferVMInsertAddressClosure(this, obj))
    }

    fun deleteAllRecentSearch(token: String, type: String) {
        viewModelScope.launch(block = SearchTransferVMDeleteAllRecentSearchClosure(this, token, type))
    }

    fun getRecentSearch(token: String, type: String) {
        viewModelScope.launch(block = SearchTransferVMGetRecentSearchClosure(this, token, type))
    }

    fun getRecommendedTrip() {
        viewModelScope.launch(block = SearchTransferVMGetRecommendedTripClosure(this))
    }
}
