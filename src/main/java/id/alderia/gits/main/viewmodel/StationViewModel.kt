/*
 * Loads the stations near a given latitude and longitude and exposes the outcome to the UI as
 * LiveData. getStation posts LOADING to stations, fetches through the use case inside
 * viewModelScope, maps each returned item to a Station and then posts SUCCESS with the list or
 * ERROR with a message. stationsLiveData listens to stations and keeps only the lists from
 * successful loads, so a screen can observe either the full state or just the last good list.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.ui.util.UIState
import usecase.StationUseCase
import kc.ApiResult
import location.LocationUtils
import id.gits.core.base.BaseVM as BaseViewModel
import livedata.StateLiveData
import kotlinx.coroutines.launch

class StationViewModel constructor(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val stationUseCase: StationUseCase,
) : BaseViewModel(context as Application, coroutineContextProvider) {

    val stations = StateLiveData<UIState<List<Station>>>()

    /** The stations of each successful load, as the picker reads them. */
    val stationsLiveData = MediatorLiveData<List<Station>>().apply {
        // LOADING and ERROR states are dropped here, so after a failed refresh observers of this
        // LiveData keep the previous list.
        addSource(stations) { if (it.status == UIState.Status.SUCCESS) value = it.data }
    }

    fun getStation(latitude: Double, longitude: Double) {
        // This is posted before the coroutine starts, so observers see LOADING at once. Each call
        // launches its own fetch, and whichever finishes last sets the final state.
        stations.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val result = stationUseCase.fetchStations(latitude, longitude)) {
                is ApiResult.Success -> {
                    // A null result posts nothing, which leaves stations in LOADING.
                    result.data.result?.let {
                        val stationList =
                            it.map { stationItem ->
                                LocationUtils.toStation(stationItem)
                            }
                        stations.value = UIState(
                            UIState.Status.SUCCESS,
                            stationList
                        )
                    }
                }
                is ApiResult.NetworkError -> {
                    stations.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        0,
                        "Network error",
                        null
                    )
                }
                is ApiResult.UnknownError -> {
                    stations.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        0,
                        "Unknown error",
                        null
                    )
                }
                is ApiResult.ApiError -> {
                    val message = result.error?.message ?: "Server Error"
                    stations.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        0,
                        message,
                        null
                    )
                }
            }
        }
    }

}
