/*
 * Holds map-screen state that the listeners drive: they call its repository on its coroutine
 * contexts and post loading, success or error into addresses (suggestions) and addressDetail (the
 * picked place).
 */
package id.alderia.gits.belsalor.ui.maps

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import repository.AirportRepository
import model.SavedAddress

class MapsVM constructor(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCaseImpl: AirportRepository,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Built once on first access as "Bearer " plus the stored token, then cached.
     */
    val token: String by lazy {
        val stringToken = "Bearer ${preference.getToken()}"
        stringToken
    }

    val addresses = SingleLiveEvent<UIState<List<AddressResponse>>>()
    val addressDetail = SingleLiveEvent<UIState<SavedAddress>>()

}
