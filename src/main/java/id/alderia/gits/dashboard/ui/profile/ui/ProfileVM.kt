/*
 * Holds the profile screen's state and runs its network calls in viewModelScope through
 * ProfileUseCase. Each request maps the adapter's NetworkResponse into a UIState on a
 * SingleLiveEvent. Success carries the body or its result, server errors carry the body's message
 * or "Server Error", and network or unknown failures get fixed messages. The profile loads when
 * the view model is created and again after each successful smart-login change.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.OwnerAppLinkResponse
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.dashboard.ui.profile.domain.ProfileUseCase
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class ProfileVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCase: ProfileUseCase
) : BaseVM(
    context as Application,
    coroutineContextProvider
) {

    // region UI state
    // v2
    private val _profileStateV2 = SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>>()
    val profileStateV2 get() = _profileStateV2

    private val _smartLoginState = SingleLiveEvent<UIState<SmartLoginActivationResponse>>()
    val smartLoginState get() = _smartLoginState

    private val _ownerAppLinkState = SingleLiveEvent<UIState<OwnerAppLinkResponse.OwnerAppLink>>()
    /**
     * This is exposed as the mutable event so that ProfileVMGetOwnerAppLinkClosure, a separate
     * class, can set its value.
     */
    val ownerAppLinkState get() = _ownerAppLinkState
//endregion

    private fun fetchProfileDataV2() {
        // Loading is set before the coroutine starts, so observers see it right away.
        _profileStateV2.value = UIState.loading()
        viewModelScope.launch {
            // The token is read from the use case at the moment of the call.
            useCase.getProfileV2(useCase.getToken().value.toString()).let { response ->
                when(response) {
                    is NetworkResponse.Success -> {
                        val res = response.body.result
                        // When result is null, uiState is null, and observers receive that null
                        // rather than an error.
                        val uiState: UIState<UserProfileResponseV2.UserProfile>? = res?.let { UIState.success(it) }
                        _profileStateV2.value = uiState
                    }

                    is NetworkResponse.ServerError -> {
                        // A server error with no body or no message falls back to "Server Error".
                        val errorMessage = response.body?.message ?: "Server Error"
                        _profileStateV2.value = UIState.error(errorMessage)
                    }
                    is NetworkResponse.NetworkError -> {
                        _profileStateV2.value = UIState.error("Network Error")
                    }
                    is NetworkResponse.UnknownError -> {
                        _profileStateV2.value = UIState.error("Unknown Error")
                    }
                }
            }
        }
    }

    /**
     * Starts the first profile load as soon as the view model is built.
     */
    init {
        viewModelScope.launch {
            fetchProfileDataV2()
        }
    }

    /** Asks for the owner app's link; its state shows the apply-as-owner dialog. */
    fun getOwnerAppLink() {
        // The closure is the coroutine's body, so its request is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch(block = ProfileVMGetOwnerAppLinkClosure(this))
    }

    fun postSmartLoginActivation(token:String,body: SmartLoginActivationRequestBody){
        _smartLoginState.value = UIState.loading()
        viewModelScope.launch {
            useCase.postSmartLoginActivation(token,body).let { response ->
                when(response) {
                    is NetworkResponse.Success -> {
                        // postValue queues the result for the main thread, while the refetch below
                        // sets the profile state to loading at once.
                        _smartLoginState.postValue(UIState.success(response.body))
                        fetchProfileDataV2()
                    }

                    is NetworkResponse.ServerError -> {
                        val errorMessage = response.body?.message ?: "Server Error"
                        _smartLoginState.value = UIState.error(errorMessage)
                    }
                    is NetworkResponse.NetworkError -> {
                        _smartLoginState.value = UIState.error("Network Error")
                    }
                    is NetworkResponse.UnknownError -> {
                        _smartLoginState.value = UIState.error("Unknown Error")
                    }
                }
            }
        }
    }

}
