/*
 * Each load method sets its LiveData to loading on the caller's thread, then launches a closure
 * class on the io context and hands it this VM. The closures reach the repository, the DAOs and
 * the states through the VM's public fields. The delete methods set no state before they launch.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dao.AddressDao
import app.dao.AirportDao
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.belsalor.ui.recent.data.model.response.PopularAirportData
import id.alderia.gits.location.utils.AddressMapper
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import model.SavedAddress
import repository.AirportRepository
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/** The airport transfer graph's place picker: saved places and airports, the server's place search and airports. */
class RecentVM(
    context: Context,
    val dispatchers: CoroutineContextProvider,
    val repository: AirportRepository,
    val addressDao: AddressDao,
    val airportDao: AirportDao
) : BaseVM(context as Application, dispatchers) {

    /**
     * Only placeState, placeItems and popularAirportState are set to loading here. addressState,
     * airportState and nearestAirportState get no loading from these methods.
     */
    val addressState = MutableLiveData<UIState<List<AddressEntity>>>()
    val placeState = MutableLiveData<UIState<AddressMapper>>()
    val placeItems = MutableLiveData<UIState<SavedAddress>>()
    val airportState = MutableLiveData<UIState<List<AirportEntity>>>()
    val popularAirportState = MutableLiveData<UIState<PopularAirportMapper>>()
    val nearestAirportState = MutableLiveData<UIState<PopularAirportData?>>()

    fun getAddress(token: String, param: HashMap<String, Any>) {
        // Loading is set before the launch, so an observer of placeState sees it before any
        // result.
        placeState.value = UIState.loading()
        viewModelScope.launch(dispatchers.getIoContext(), block = RecentVMGetAddressClosure(this, token, param))
    }

    fun getAddressDetail(id: String) {
        // placeItems, not placeState, carries the detail, so a detail load does not disturb the
        // search results.
        placeItems.value = UIState.loading()
        viewModelScope.launch(dispatchers.getIoContext(), block = RecentVMGetAddressDetailClosure(this, id))
    }

    fun getPopularAirport(param: HashMap<String, Any>) {
        popularAirportState.value = UIState.loading()
        viewModelScope.launch(dispatchers.getIoContext(), block = RecentVMGetPopularAirportClosure(this, param))
    }

    /**
     * Nothing here reports progress or the outcome of the delete.
     */
    fun deleteAddress(item: AddressEntity) {
        viewModelScope.launch(dispatchers.getIoContext(), block = RecentVMDeleteAddressClosure(this, item))
    }

    /**
     * ConfirmDeleteDialog calls this after clearing the adapter, so the list is already empty
     * before the rows leave storage.
     */
    fun deleteAllAddress() {
        viewModelScope.launch(dispatchers.getIoContext(), block = RecentVMDeleteAllAddressClosure(this))
    }
}
