/*
 * Feeds the map screen's three event streams: autocomplete predictions, the picked place's details
 * and nearby stations. Each is filled from a repository or use-case call, and the network outcome
 * is mapped to a UIState success or error message. Autocomplete and detail requests run on the
 * provider's io context and switch to its ui context before assigning. Stations run in
 * viewModelScope's default context. insertAddress writes a recent address on Dispatchers.IO and
 * reports nothing back.
 */
package id.alderia.gits.location.ui.maps

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.location.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.location.utils.AddressSelected
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import prefs.PreferenceStore
import di.factory.RepositoryHolder
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import kc.ApiResult
import usecase.StationUseCase

class LocationMapsVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    private val useCaseImpl: RepositoryHolder,
    preference: PreferenceStore,
    private val stationUseCase: StationUseCase? = null
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Never set to loading here; the search listener posts loading before calling getAddress.
     */
    val addressState: SingleLiveEvent<UIState<AddressResponse>> = SingleLiveEvent()
    val resultState: SingleLiveEvent<UIState<AddressSelected>> = SingleLiveEvent()
    /** The stations near a point (the station map's; its graph gives the use case). */
    val stations: SingleLiveEvent<UIState<List<StationItem>>> = SingleLiveEvent()

    fun getStations(latitude: Double, longitude: Double) {
        // Without a station use case, the call returns before posting loading, so stations keeps
        // its last value.
        val useCase = stationUseCase ?: return
        stations.value = UIState.loading()
        viewModelScope.launch {
            // On Success, a null list becomes empty and null entries are dropped. ApiError uses
            // the error's message or "Server Error", and every other result becomes "Network
            // error".
            stations.value = when (val result = useCase.fetchStations(latitude, longitude)) {
                is ApiResult.Success -> UIState.success(result.data.result.orEmpty().filterNotNull())
                is ApiResult.ApiError -> UIState.error(result.error?.message ?: "Server Error")
                else -> UIState.error("Network error")
            }
        }
    }

    fun getAddress(
        input: String,
        type: String,
        components: String,
        location: String,
        language: String,
        apiKey: String
    ) {
        // The request runs on the io context; its state is then switched to the ui context
        // before it is assigned to addressState.
        viewModelScope.launch(coroutineContextProvider.io) {
            val response = useCaseImpl.repository.getAddress(input, type, components, location, language, apiKey)
            withContext(coroutineContextProvider.ui) {
                addressState.value = when (response) {
                    is NetworkResponse.Success -> UIState.success(response.body)
                    is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> UIState.error("Network error")
                    is NetworkResponse.UnknownError -> UIState.error("Unknown error")
                }
            }
        }
    }

    /** The picked prediction's name, address and coordinates, into resultState. */
    fun getAddressDetail(placeId: String, language: String) {
        // Loading is posted on the calling thread before the request starts, so observers see it
        // first.
        resultState.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            // Only the place id and language come from the caller; the requested field list and
            // key are fixed.
            val response = useCaseImpl.repository.getAddressDetail(placeId, language, "name,formatted_address,geometry", "YOUR_MAPS_API_KEY")
            withContext(coroutineContextProvider.ui) {
                // Success pairs the caller's placeId with the body in AddressSelected, while a
                // ServerError reports the body's status text.
                resultState.value = when (response) {
                    is NetworkResponse.Success -> UIState.success(AddressSelected(placeId, response.body))
                    is NetworkResponse.ServerError -> UIState.error(response.body?.status ?: "Server error")
                    is NetworkResponse.NetworkError -> UIState.error("Network error")
                    is NetworkResponse.UnknownError -> UIState.error("Unknown error")
                }
            }
        }
    }

    /**
     * Fire and forget: no state tells the caller whether the insert finished or failed.
     */
    fun insertAddress(address: AddressEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            useCaseImpl.repository.insertAddress(address)
        }
    }

}
