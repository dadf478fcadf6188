package id.alderia.gits.location.ui.maps

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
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

/**
 * The context is cast to Application, so passing any other Context throws ClassCastException.
 */
class LocationMapsVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    private val useCaseImpl: RepositoryHolder,
    preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    val addressState: SingleLiveEvent<UIState<AddressResponse>> = SingleLiveEvent()
    val resultState: SingleLiveEvent<UIState<AddressSelected>> = SingleLiveEvent()

    fun getAddress(
        input: String,
        type: String,
        components: String,
        location: String,
        language: String,
        apiKey: String
    ) {
        // The flow is collected on the io context. Each state is then switched to the ui context
        // before it is assigned to addressState.
        viewModelScope.launch(coroutineContextProvider.io) {
            useCaseImpl.addressRepository.getAddress(input, type, components, location, language, apiKey)
                .collect {
                    withContext(coroutineContextProvider.ui) {
                        addressState.value = it
                    }
                }
        }
    }

    fun insertAddress(address: AddressEntity) {
        // The insert is fire-and-forget. No state reports when it completes or fails.
        viewModelScope.launch(Dispatchers.IO) {
            useCaseImpl.addressRepository.insertAddress(address)
        }
    }

}
