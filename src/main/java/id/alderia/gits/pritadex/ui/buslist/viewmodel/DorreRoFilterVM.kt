/*
 * Holds the state of the bus filter screen: a facility load result, one list of filter items per
 * category, and the chosen time slots. loadFacilities first sets loading, then fetches through the
 * use case's repository on viewModelScope. It maps the Success, NetworkError, ServerError and
 * UnknownError cases of NetworkResponse to a success or error UIState.
 */
package id.alderia.gits.pritadex.ui.buslist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import usecase.BusTravelFilterUseCase

import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.pritadex.ui.buslist.filter.FilterItem
import id.alderia.gits.pritadex.ui.buslist.model.Facility
import id.alderia.gits.ui.util.UIState

import kotlinx.coroutines.launch

class DorreRoFilterVM(
    private val useCase: BusTravelFilterUseCase
) : ViewModel() {

    /**
     * Posted as a SingleLiveEvent, so each call to loadFacilities yields loading first and then a
     * success or an error.
     */
    val facilityState = SingleLiveEvent<UIState<List<Facility>>>()

    /**
     * A plain mutable list, not LiveData, so its changes are not observed; nothing here fills or
     * clears it, so callers manage its entries and any duplicates.
     */
    val selectedTimeSlots = ArrayList<String>()

    val timeFilters = MutableLiveData<List<FilterItem>>()

    val facilityFilters = MutableLiveData<List<FilterItem>>()

    val transitFilters = MutableLiveData<List<FilterItem>>()

    val priceFilters = MutableLiveData<List<FilterItem>>()

    fun loadFacilities(lang: String) {
        // Set before the coroutine starts, so observers see loading even when the request fails at
        // once.
        facilityState.value = UIState.loading()
        
        viewModelScope.launch {
            when (val response = useCase.repository.fetchMasterFacility(lang)) {
                is NetworkResponse.Success -> {
                    // A missing result or a missing facilities list still gives success, with null
                    // data rather than an error.
                    val data = response.body.result?.facilities
                    facilityState.value = UIState.success(data)
                }

                is NetworkResponse.NetworkError -> {
                    facilityState.value = UIState.error("Network error")
                }

                is NetworkResponse.ServerError -> {
                    // The parsed error body may be absent, so the message falls back to a fixed
                    // text.
                    facilityState.value = UIState.error(response.body?.message ?: "Server Error")
                }

                is NetworkResponse.UnknownError -> {
                    facilityState.value = UIState.error("Unknown error")
                }
            }
        }
    }

    companion object {
        /**
         * Four six-hour ranges that cover the whole day; the last one runs from 18:00 until
         * midnight.
         */
        val timeRanges = arrayOf(
            "00:00 - 06:00",
            "06:00 - 12:00",
            "12:00 - 18:00",
            "18:00 - 00:00"
        )
    }
}
