/*
 * Keeps the screen state for picking a location, where each method starts one lookup or write in
 * viewModelScope. Lookups first set their event to loading on the caller's thread, then call
 * useCaseImpl.repository. The result reaches observers either through withContext on the main
 * context or through a closure class that receives this view model and fills its events. Each
 * public event field carries one stream of loading, success or error states. The insert methods
 * only write and set no event.
 */
package id.alderia.gits.location.ui.recent.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import di.factory.RepositoryHolder
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.location.utils.AddressMapper
import id.alderia.gits.location.utils.AddressSelected
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * The context passed in is cast to Application for BaseVM, so it must be the application context
 * or the cast fails.
 */
class RecentVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCaseImpl: RepositoryHolder
) : BaseVM(context as Application, coroutineContextProvider) {

    val allAddresses: SingleLiveEvent<UIState<List<AddressEntity>>> = SingleLiveEvent()
    /**
     * Despite its name, this event carries airport entities, not address entities.
     */
    val addressList: SingleLiveEvent<UIState<List<AirportEntity>>> = SingleLiveEvent()

    val searchAddress: SingleLiveEvent<UIState<PopularAirportMapper>> = SingleLiveEvent()
    val popularAirportState: SingleLiveEvent<UIState<PopularAirportMapper>> = SingleLiveEvent()
    /**
     * getSearchAirport, getPopularAirport and getRecentAirport each set their own one of these
     * three to loading. They share the PopularAirportMapper type, so observers must tell them
     * apart by which field fires.
     */
    val placeState: SingleLiveEvent<UIState<PopularAirportMapper>> = SingleLiveEvent()

    val addressPredictions: SingleLiveEvent<UIState<AddressMapper>> = SingleLiveEvent()
    val addressDetail: SingleLiveEvent<UIState<AddressSelected>> = SingleLiveEvent()
    val popularAirports: SingleLiveEvent<UIState<PopularAirportResponse>> = SingleLiveEvent()
    val originCity: SingleLiveEvent<UIState<SearchPritaDexResponse.CityPoi>> = SingleLiveEvent()
    val destinationCity: SingleLiveEvent<UIState<SearchPritaDexResponse.CityPoi>> = SingleLiveEvent()


    fun getAllAddress() {
        // Loading is set before the launch, so observers see it before any result can be posted.
        allAddresses.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            val addresses = useCaseImpl.repository.getAllAddress()
            // The repository call runs on the IO context, and only the posting of addresses
            // switches to the main context through the closure.
            withContext(
                coroutineContextProvider.getMainContext(),
                RecentVMGetAllAddressClosure1x1(this@RecentVM, addresses)
            )
        }
    }


    fun getPopularAirport(token: String) {
        popularAirportState.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            val response = useCaseImpl.repository.getPopularAirport(token)
            withContext(
                coroutineContextProvider.getMainContext(),
                RecentVMGetPopularAirportClosure1x1(response, this@RecentVM)
            )
        }
    }

    fun getRecentAirport(token: String) {
        placeState.value = UIState.loading()
        // Both the fetch and the state update live inside the closure. The view model and token
        // are handed over so the closure can reach the repository and placeState.
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMGetRecentAirportClosure(this, token))
    }

    fun getSearchAirport(token: String, keyword: String) {
        searchAddress.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMGetSearchAirportClosure(this, token, keyword))
    }

    fun getPopularCityPoi() {
        originCity.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMGetPopularCityPoiClosure(this))
    }

    /** Bus and travel cities and points found by the typed text, into destinationCity. */
    fun searchLocationDorreRo(keyword: String) {
        destinationCity.value = UIState.loading()
        // Unlike the other lookups, this one launches on the main context rather than the IO
        // context.
        viewModelScope.launch(coroutineContextProvider.getMainContext(), block = RecentVMSearchLocationDorreRoClosure(this, keyword))
    }

    /** Place predictions for the typed text (the place service's autocomplete), into addressPredictions. */
    fun getAddress(input: String, types: String, country: String, location: String, language: String, key: String) {
        addressPredictions.value = UIState.loading()
        // All six arguments pass unchanged to the repository's getAddress through the closure.
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMGetAddressClosure(this, input, types, country, location, language, key))
    }

    /** The picked prediction's name, address and coordinates, into addressDetail. */
    fun getAddressDetail(placeId: String, language: String, fields: String, key: String) {
        // No loading state is set here, so addressDetail only ever receives the final success or
        // error.
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMGetAddressDetailClosure(this, placeId, language, fields, key))
    }

    fun insertAirPort(airport: AirportEntity) {
        // Fire-and-forget write: no event reports whether the insert worked.
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMInsertAirPortClosure(this, airport))
    }

    fun insertAddress(address: AddressEntity) {
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentVMInsertAddressClosure(this, address))
    }

}
