/*
 * Runs the splash screen's two network checks and exposes each outcome as a LiveData of UIState.
 * Each check launches in viewModelScope, calls the use case, and maps the four NetworkResponse
 * variants either to success with the body or to error with a fixed message. Only the version
 * check posts a loading state first.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.ui.util.UIState
import domain.SplashUseCase
import kotlinx.coroutines.launch

/**
 * The context is cast to Application, so passing any other Context throws here.
 */
class SplashVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val splashUseCase: SplashUseCase
) : BaseVM(context = context as Application, coroutineContextProvider) {

    val versionState: MutableLiveData<UIState<CheckVersionResponse>> = MutableLiveData()
    /**
     * Read directly by the splash observer to decide the verification flag; it stays null until
     * the first user check completes.
     */
    val userCheckState: MutableLiveData<UIState<UserCheckResponseV2>> = MutableLiveData()

    fun checkUser(userCheckRequestBodyV2: UserCheckRequestBodyV2) {
        // The coroutine is cancelled when the ViewModel is cleared, so no value is posted after
        // that.
        viewModelScope.launch {
            val result = splashUseCase.checkUser(userCheckRequestBodyV2)
            when(result) {
                is NetworkResponse.Success -> {
                    userCheckState.postValue(UIState.success(result.body))
                }
                is NetworkResponse.ServerError -> {
                    userCheckState.postValue(UIState.error("Server Error"))
                }
                is NetworkResponse.NetworkError -> {
                    userCheckState.postValue(UIState.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    userCheckState.postValue(UIState.error("Unknown Error"))
                }
            }
        }
    }

    fun checkVersion() {
        viewModelScope.launch {
            // postValue dispatches only the latest pending value, so if the result is posted
            // before the main thread runs, observers may never see this loading state.
            versionState.postValue(UIState.loading())
            val result = splashUseCase.checkVersion()
            when(result) {
                is NetworkResponse.Success -> {
                    versionState.postValue(UIState.success(result.body))
                }
                is NetworkResponse.ServerError -> {
                    // Only a fixed message is kept; the error body and status code are dropped.
                    versionState.postValue(UIState.error("Server Error"))
                }
                is NetworkResponse.NetworkError -> {
                    versionState.postValue(UIState.error("Network Error"))
                }
                is NetworkResponse.UnknownError -> {
                    versionState.postValue(UIState.error("Unknown Error"))
                }
            }
        }
    }
}
