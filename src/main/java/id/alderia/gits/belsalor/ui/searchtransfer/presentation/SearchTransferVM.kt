package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import repository.SearchTransferRepository

/**
 * Each public call starts a coroutine in viewModelScope, so work still running is cancelled when
 * the ViewModel is cleared. Results reach observers only through the three event fields below.
 */
class SearchTransferVM(
    val dispatcherProvider: DispatcherProvider,
    val repository: SearchTransferRepository
) : ViewModel() {

    /**
     * SingleLiveEvent fields carry one-shot results, each wrapped in UIState as either success or
     * an error message.
     */
    val recommendedTripLiveData = SingleLiveEvent<UIState<List<RecommendedTripResponse.RecommendedTripData>>>()
    val recentSearchLiveData = SingleLiveEvent<UIState<TakeALookResponseV2>>()
    val deleteRecentSearchLiveData = SingleLiveEvent<UIState<DeleteTakeALookResponse>>()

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
