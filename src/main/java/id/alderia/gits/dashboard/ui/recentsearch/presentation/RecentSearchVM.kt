/*
 * Holds the recent-search screen's state: saved recent addresses from the repository, server
 * search results and the detail of one chosen address, each in its own event field. Each fetching
 * call first sets a loading state on the caller's thread. It then launches IO work, whose result
 * is written back on the main context by a closure or a top-level handler. The delete calls launch
 * the same way but write no state.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AddressDetailModel
import model.AddressListModel
import usecase.AddressUseCase

class RecentSearchVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCaseImpl: AddressUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    val recentAddresses = SingleLiveEvent<UIState<List<AddressEntity>>>()
    val addressesResult = SingleLiveEvent<UIState<AddressListModel>>()
    val addressDetailResult = SingleLiveEvent<UIState<AddressDetailModel>>()

    fun getAllAddress() {
        recentAddresses.value = UIState.loading()
        // The repository read runs on the IO context, and the loaded list is then handed to a
        // separate block that runs on the main context.
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            val data = this@RecentSearchVM.useCaseImpl.repository.getAll()
            withContext(
                coroutineContextProvider.getMainContext(),
                RecentSearchVMGetAllAddressClosure1x1(this@RecentSearchVM, data)
            )
        }
    }

    /** Forgets every saved place; the screen reloads on its own. */
    fun deleteAllAddress() {
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentSearchVMDeleteAllAddressClosure(this))
    }

    fun deleteAddress(address: AddressEntity) {
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentSearchVMDeleteAddressClosure(this, address))
    }

    /** The server's places for the typed text, into addressesResult. */
    fun getAddress(token: String, param: HashMap<String, Any>) {
        addressesResult.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentSearchVMGetAddressClosure(this, token, param))
    }

    /** A found place's name and coordinates, into addressDetailResult. */
    fun getAddressDetail(id: String) {
        addressDetailResult.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = RecentSearchVMGetAddressDetailClosure(this, id))
    }
}
