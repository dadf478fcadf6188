/*
 * View model for registration: postRegister puts registerEvent into a loading state and then
 * launches RegisterVMPostRegisterClosure in viewModelScope, which later replaces that state with
 * the outcome of the request.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import registerdomain.RegisterUseCase
import app.mapper.RegisterMapper
import androidx.lifecycle.viewModelScope
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody
import kotlinx.coroutines.launch

/**
 * The context is cast to Application for BaseVM, so passing any other Context type throws
 * ClassCastException at construction.
 */
class RegisterVM(
    val context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val registerUseCaseImpl: RegisterUseCase,
    val preference: PreferenceStore,
    val appsFlyerTrackEvent: AppsFlyerTracker
) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * Observers receive loading first, then one success or error state per postRegister call.
     */
    val registerEvent = SingleLiveEvent<UIState<RegisterMapper>>()
    val countryCodeEvent = SingleLiveEvent<UIState<CountryCodeResponse>>()

    fun postRegister(request: RegisterRequestBody) {
        // Set before launching, so observers see loading before any result can arrive.
        registerEvent.value = UIState.loading()
        // The request runs inside viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch(block = RegisterVMPostRegisterClosure(this, request))
    }

}
