/*
 * Runs the sign-in and profile network calls and publishes each outcome as a UIState for the
 * screen to observe. Each public method first sets its own event to loading on the calling thread.
 * It then launches a coroutine in viewModelScope that awaits the service response and replaces
 * loading with a success or error value. postLogin writes only loginState and getProfile writes
 * only otpState, so each observer sees only its own call's result.
 */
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
import androidx.lifecycle.viewModelScope
import app.mapper.toLoginValid
import app.mapper.toProfile
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch

/**
 * context is cast to Application for BaseVM, so passing any other Context fails with
 * ClassCastException when the view model is built.
 */
class LoginViewModel(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val loginUseCaseImpl: LoginUseCaseImpl,
    private val preference: AppPreferences
) :
    BaseVM(context as Application, coroutineContextProvider) {
    val loginState = SingleLiveEvent<UIState<LoginMapper>>()
    val otpState = SingleLiveEvent<UIState<ProfileMapper>>()

    /** Signs in with the stored user name once the device's owner is confirmed (auth/login-by-smartlogin). */
    fun postLogin(param: HashMap<String, String>) {
        // Loading is set before launch so observers see it before any response arrives.
        loginState.value = UIState.loading()
        viewModelScope.launch {
            // A server error is reported as success with the error body in notExist, so observers
            // must check notExist rather than the state type. Other response types not matched
            // above fall to the generic error.
            loginState.value = when (val response = loginUseCaseImpl.service.postLoginBySmartLogin(param)) {
                is NetworkResponse.Success -> UIState.success(LoginMapper(login = response.body.result?.toLoginValid()))
                is NetworkResponse.ServerError -> UIState.success(LoginMapper(notExist = response.body))
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                else -> UIState.error("Unknown error")
            }
        }
    }

    /** The signed-in user's profile, for [otpState]. */
    fun getProfile(bearerToken: String) {
        otpState.value = UIState.loading()
        viewModelScope.launch {
            otpState.value = when (val response = loginUseCaseImpl.service.getProfile(bearerToken)) {
                is NetworkResponse.Success -> response.body.result.let {
                    // When result is null, the first two values become empty strings, userId and
                    // name are null, and isSmartLogin is false.
                    UIState.success(ProfileMapper(it?.sendbirdUserId.orEmpty(), it?.sendbirdPassword.orEmpty(),
                        response.body.toProfile(), userId = it?.id, name = it?.name, isSmartLogin = it?.isSmartLogin ?: false))
                }
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                else -> UIState.error("Unknown error")
            }
        }
    }
}
