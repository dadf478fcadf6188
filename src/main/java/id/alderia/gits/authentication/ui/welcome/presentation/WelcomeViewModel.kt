/*
 * Holds the welcome screen's result streams, one SingleLiveEvent per operation, each wrapped in a
 * UIState, plus a Boolean event for moving on. The class declares no methods of its own.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.ui.util.UIState
import app.mapper.LoginMapper
import app.mapper.LoginSocmedMapper
import app.mapper.ProfileMapper
import prefs.PreferenceStore
import usecase.WelcomeUseCase

/**
 * The context is cast to Application for BaseVM, so passing any other kind of Context fails when
 * the ViewModel is constructed.
 */
class WelcomeViewModel constructor(
    val context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val welcomeUseCaseImpl: WelcomeUseCase,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    val loginResult = SingleLiveEvent<UIState<LoginMapper>>()
    val sendOtpResult = SingleLiveEvent<UIState<LoginSocmedMapper>>()
    val registerCheckResult = SingleLiveEvent<UIState<ProfileMapper>>()
    val countryCodesResult = SingleLiveEvent<UIState<CountryCodeResponse>>()
    val userCheckResult = SingleLiveEvent<UIState<UserCheckResponseV2>>()
    /**
     * A plain Boolean rather than a UIState. This matches the shape that the observer's default
     * branch reads.
     */
    val navigateToRegisterEvent = SingleLiveEvent<Boolean>()
}
