package id.alderia.gits.authentication.ui.login.presentation

import android.app.Application
import android.content.Context
import app.mapper.LoginMapper
import app.mapper.ProfileMapper
import prefs.PreferenceStore as AppPreferences
import usecase.LoginUseCaseImpl
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.ui.util.UIState

/**
 * The context must be the Application itself, because the superclass call casts it and throws
 * ClassCastException for an Activity or other non-Application context.
 */
class LoginViewModel(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val loginUseCaseImpl: LoginUseCaseImpl,
    private val preference: AppPreferences
) :
    BaseVM(context as Application, coroutineContextProvider) {
    /**
     * Login results go here and OTP results go to otpState, so each screen observes its own
     * stream.
     */
    val loginState = SingleLiveEvent<UIState<LoginMapper>>()
    val otpState = SingleLiveEvent<UIState<ProfileMapper>>()
}
