/*
 * Holds two SingleLiveEvent outputs for the car search screen and builds a bearer authorization
 * string from the token stored in PreferenceStore.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import searchcarrental.CarRentalCarListUseCase

class SearchCarRentalVM(
    context: Context,
    corotineContentProvider: CoroutineContextProvider,
    seacrCarRentalUseCaseImpl: CarRentalCarListUseCase,
    private val preference: PreferenceStore
) : BaseVM(context as Application, corotineContentProvider) {

    val postTakeALookSuccess = SingleLiveEvent<Boolean>()
    val carQuery = SingleLiveEvent<UIState<TakeALookResponseV2>>()

    /**
     * Built once, on first use, from the preference key "token": a stored abc gives "Bearer abc".
     * A missing token appends null as "Bearer null", and token changes after the first use are not
     * picked up.
     */
    private val token by lazy {
        StringBuilder().append("Bearer ").append(getBearerToken()).toString()
    }

    private fun getBearerToken(): String? = preference.get<String>("token")
}
