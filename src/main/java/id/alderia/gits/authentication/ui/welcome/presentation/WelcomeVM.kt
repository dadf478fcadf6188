/*
 * Backs the welcome screen's sign-in flow. Each public method launches a coroutine in
 * viewModelScope on the main context, calls WelcomeUseCase, and turns the ApiResult into a UIState
 * posted to one of the observable state fields. getProfile does this work inline, while the other
 * requests are handed to closure classes that receive this view model and read its use case,
 * context provider and state fields. Result handling runs inside the io context. The profile path
 * also writes the user's email, gender, birthday and name to local storage before publishing.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kc.ApiResult
import authmodel.LoginState
import app.mapper.ProfileMapper as Profile
import loginmodel.LoginSocmedState as SessionState
import id.gits.core.base.BaseVM as BaseViewModel
import id.gits.core.helper.other.SingleLiveEvent
import app.mapper.ProfileVerified
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.authentication.ui.welcome.data.model.request.LoginSocmedRequest
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.astra.adp.alderia.R
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore as AppPreferences
import usecase.WelcomeUseCase
import utils.AppUtils
import livedata.StateLiveData

/**
 * The context is cast to Application for the base class, so passing an Activity or any other
 * non-Application context throws ClassCastException at construction; context, the provider and the
 * use case are left non-private so the closure classes can reach them.
 */
class WelcomeVM(
    internal val context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    internal val welcomeUseCaseImpl: WelcomeUseCase,
    private val preference: AppPreferences
) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * loginState and countryCodeState are filled by the closure classes rather than by this class,
     * so changing their types means changing those closures too.
     */
    val loginState = StateLiveData<UIState<LoginState>>()
    val sessionState = StateLiveData<UIState<SessionState>>()
    val profileState = StateLiveData<UIState<Profile>>()
    val countryCodeState = StateLiveData<UIState<CountryCodeResponse>>()
    val userCheckState = StateLiveData<UIState<UserCheckResponseV2>>()

    val loadingState = StateLiveData<Boolean>()
    val navigateToRegisterEvent = SingleLiveEvent<Boolean>()

    fun getProfile(bearerToken: String) {
        // LOADING is posted before the coroutine starts, so an observer sees it before any result
        // for this call.
        profileState.postValue(UIState(UIState.Status.LOADING, null))
        viewModelScope.launch(coroutineContextProvider.main) {
            val profileResponse = welcomeUseCaseImpl.getProfile(bearerToken)
            // Preference writes and the Profile mapping run under the io context rather than on
            // main.
            withContext(coroutineContextProvider.io) {
                when (profileResponse) {
                    is ApiResult.Success -> {
                        // A null result or a null field is stored as an empty string rather than
                        // skipped.
                        AppUtils.saveEmail(context, profileResponse.data.result?.email.orDefault(""))
                        preference.save(profileResponse.data.result?.gender.orDefault(""), "gender")
                        preference.save(profileResponse.data.result?.birthday.orDefault(""), "birth_date")
                        preference.save(profileResponse.data.result?.name.orDefault(""), "full_name")

                        val result = Profile(
                            sendBirdUserId = profileResponse.data.result?.sendbirdUserId.orDefault(""),
                            profileVerified = profileResponse.data.result.let {
                                ProfileVerified(it?.isEmailVerified.orDefault(false), it?.name.orDefault(""), it?.email.orDefault(""))
                            },
                            isSmartLogin = profileResponse.data.result?.isSmartLogin.orDefault(false),
                            sendBirdAccessToken = profileResponse.data.result?.sendbirdPassword.orDefault(""),
                            userId = profileResponse.data.result?.id.orDefault(""),
                            name = profileResponse.data.result?.name.orDefault("")
                        )
                        profileState.postValue(UIState(UIState.Status.SUCCESS, result))
                    }
                    is ApiResult.ApiError -> {
                        // Split at 500: code 503 becomes ERROR with the body's message or the
                        // string resource fallback, while code 404 is published as SUCCESS whose
                        // Profile carries the error in notExist.
                        if (profileResponse.code >= 500) {
                            profileState.postValue(
                                UIState(
                                    status = UIState.Status.ERROR,
                                    error = profileResponse.error?.message
                                        ?: context.resources.getString(R.string.silahkan_ulangi_lagi)
                                )
                            )
                        } else UIState(
                            // Client errors are delivered as a successful state carrying the error body
                            status = UIState.Status.SUCCESS,
                            data = Profile(notExist = profileResponse.error)
                        ).apply {
                            profileState.postValue(this)
                        }
                    }
                    is ApiResult.NetworkError -> profileState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            error = "Network Error"
                        )
                    )
                    is ApiResult.UnknownError -> profileState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            error = "Unknown Error"
                        )
                    )
                }
            }
        }
    }


    /**
     * No LOADING value is posted here, unlike getProfile; the closure does both the request and
     * the mapping.
     */
    fun getCountryCode() {
        viewModelScope.launch(coroutineContextProvider.main, block = WelcomeVMGetCountryCodeClosure(this))
    }


    /**
     * The request body is passed through to the closure untouched and handed to the use case as is.
     */
    fun postLogin(param: PostLoginRequest) {
        viewModelScope.launch(coroutineContextProvider.main, block = WelcomeVMPostLoginClosure(this, param))
    }

    /**
     * Launched the same way as postLogin, with the body handed to the closure together with this
     * view model.
     */
    fun postUserCheckV2(body: UserCheckRequestBodyV2) {
        viewModelScope.launch(coroutineContextProvider.main, block = WelcomeVMPostUserCheckV2Closure(this, body))
    }

    fun postLoginSocmed(request: LoginSocmedRequest) {
        viewModelScope.launch(coroutineContextProvider.main, block = WelcomeVMPostLoginSocmedClosure(this, request))
    }
}
