/*
 * Drives PIN setup, PIN checks and forgotten-PIN recovery for the UI. Each public method first
 * posts LOADING to its own LiveData. It then launches a coroutine in viewModelScope, awaits
 * PinUseCase or ProfileUseCase, and maps the returned ApiResult to a SUCCESS or ERROR UIState on
 * that same LiveData. The state fields do not depend on each other, so the UI observes one per
 * operation. Network and unknown failures get fixed text, while API errors carry the server's
 * message when it comes wrapped in an ErrorResponse.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import usecase.ProfileUseCase
import id.gits.core.base.BaseVM as BaseViewModel
import kotlinx.coroutines.launch
import usecase.PinUseCase
import androidx.lifecycle.MutableLiveData

/**
 * The context is cast to Application before it reaches the base class, so callers must pass the
 * application context; an Activity context would throw a ClassCastException at construction.
 */
class PinViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val useCase: PinUseCase,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel(context as Application, coroutineContextProvider) {

    val checkState = MutableLiveData<UIState<Boolean>>()
    val forgotPinState = MutableLiveData<UIState<Unit>>()
    val setNewPinState = MutableLiveData<UIState<Unit>>()
    val setPinState = MutableLiveData<UIState<Unit>>()
    val checkPinState = MutableLiveData<UIState<Unit>>()
    val emailState = MutableLiveData<UIState<String>>()
    val forgotTokenState = MutableLiveData<UIState<Unit>>()

    fun checkForgotToken(token: String) {
        // LOADING is posted synchronously, before the coroutine starts, so observers see it even
        // if the call fails at once. setValue requires the main thread, so these methods must be
        // called from it.
        forgotTokenState.setValue(UIState(UIState.Status.LOADING, null))

        // Each call launches an independent coroutine, and nothing cancels an earlier one. If two
        // calls overlap, both post results, and whichever finishes last decides the final state.
        viewModelScope.launch {
            when (val res = useCase.checkForgotToken(token)) {
                is ApiResult.Success -> {
                    forgotTokenState.setValue(UIState(UIState.Status.SUCCESS, Unit))
                }

                is ApiResult.NetworkError -> {
                    forgotTokenState.setValue(UIState(UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.ApiError -> {
                    // Only an ErrorResponse can supply a message. If the response has a null inner
                    // error or a null message, the text falls back to "Server Error", and so does
                    // any other error type.
                    val error = res.error
                    val message = if (error is ErrorResponse){
                        error.error?.message ?: "Server Error"
                    }else{
                        "Server Error"
                    }
                    forgotTokenState.setValue(UIState(UIState.Status.ERROR, message = message))
                }

                is ApiResult.UnknownError -> {
                    forgotTokenState.setValue(UIState(UIState.Status.ERROR, message = "Unknown error"))
                }
            }
        }
    }

    /**
     * Gives SUCCESS with no payload when the use case accepts the PIN. Any rejection appears as an
     * ApiError whose text comes from the server, resolved the same way as in checkForgotToken.
     */
    fun checkPin(pin: String) {
        checkPinState.setValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val result = useCase.checkPin(pin)) {
                is ApiResult.Success -> {
                    checkPinState.setValue(UIState(UIState.Status.SUCCESS, Unit))
                }

                is ApiResult.NetworkError -> {
                    checkPinState.setValue(
                        UIState(UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.UnknownError -> {
                    checkPinState.setValue(
                        UIState(UIState.Status.ERROR, message = "Unknown error"))
                }

                is ApiResult.ApiError -> {
                    val error = result.error
                    val message = if (error is ErrorResponse){
                        error.error?.message ?: "Server Error"
                    }else{
                        "Server Error"
                    }

                    checkPinState.setValue(UIState(UIState.Status.ERROR, message = message))
                }
            }
        }
    }

    /**
     * Reads the whole profile only to extract the email, which reaches observers through
     * emailState as a String.
     */
    fun getEmail(){
        emailState.setValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            val result = profileUseCase.getProfile()
                when (result) {
                    is ApiResult.Success<*> -> {
                        // The unchecked cast assumes getProfile always returns a
                        // UserProfileResponseV2 on success; any other response type would throw a
                        // ClassCastException inside the coroutine.
                        val data = result.response as UserProfileResponseV2
                        // If the profile has no result, no SUCCESS or ERROR is posted, and
                        // emailState stays at LOADING.
                        data.result?.let {
                            // A missing email becomes an empty string. Observers can therefore get
                            // SUCCESS with "" and must treat that as "no email" rather than as an
                            // error.
                            val email = it.email ?: ""
                            emailState.setValue(UIState(UIState.Status.SUCCESS, email))
                        }
                    }

                    is ApiResult.NetworkError -> {
                        emailState.setValue(
                            UIState(UIState.Status.ERROR, message = "Network error"))
                    }

                    is ApiResult.UnknownError -> {
                        emailState.setValue(
                            UIState(UIState.Status.ERROR, message = "Unknown error"))
                    }

                    is ApiResult.ApiError -> {
                        val error = result.error
                        val message = if (error is ErrorResponse) {
                            error.error?.message ?: "Server Error"
                        } else {
                            "Server Error"
                        }

                        emailState.setValue(UIState(UIState.Status.ERROR, message = message))
                    }
                }
            }
        }

    /**
     * Takes no arguments, so the use case decides which account the request applies to. The
     * outcome goes only to forgotPinState.
     */
    fun requestForgotPin() {
        forgotPinState.setValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val res = useCase.requestForgotPin()) {
                is ApiResult.Success -> {
                    forgotPinState.setValue(UIState(UIState.Status.SUCCESS, Unit))
                }

                is ApiResult.NetworkError -> {
                    forgotPinState.setValue(UIState(UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.UnknownError -> {
                    forgotPinState.setValue(
                        UIState(UIState.Status.ERROR, message = "Unknown error"))
                }

                is ApiResult.ApiError -> {
                    val error = res.error
                    val message = if (error is ErrorResponse) {
                        error.error?.message ?: "Server Error"
                    } else {
                        "Server Error"
                    }
                    forgotPinState.setValue(UIState(UIState.Status.ERROR, message = message))
                }
            }
        }
    }

    /**
     * Passes the token and new PIN to the use case unchanged. No local check ties the token to an
     * earlier successful checkForgotToken, so any ordering between the two is left to the caller
     * and the server.
     */
    fun setNewPinResult(token: String, newPin: String) {
        setNewPinState.setValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val res = useCase.setNewPin(token, newPin)) {
                is ApiResult.Success -> {
                    setNewPinState.setValue(UIState(UIState.Status.SUCCESS, Unit))
                }

                is ApiResult.NetworkError -> {
                    setNewPinState.setValue(UIState(UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.UnknownError -> {
                    setNewPinState.setValue(
                        UIState(UIState.Status.ERROR, message = "Unknown error"))
                }

                is ApiResult.ApiError -> {
                    val error = res.error
                    val message = if (error is ErrorResponse) {
                        error.error?.message ?: "Server Error"
                    } else {
                        "Server Error"
                    }
                    setNewPinState.setValue(UIState(UIState.Status.ERROR, message = message))
                }
            }
        }
    }

    /**
     * Both values are forwarded as given. Any check that pin and confirmationPin match happens in
     * the use case or on the server, and a mismatch would arrive as an ApiError message.
     */
    fun setPin(pin: String, confirmationPin: String){
        setPinState.setValue(UIState(UIState.Status.LOADING, null))

        viewModelScope.launch {
            when (val res = useCase.setPin(pin, confirmationPin)) {
                is ApiResult.Success -> {
                    setPinState.setValue(UIState(UIState.Status.SUCCESS, Unit))
                }

                is ApiResult.NetworkError -> {
                    setPinState.setValue(UIState(UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.UnknownError -> {
                    setPinState.setValue(
                        UIState(UIState.Status.ERROR, message = "Unknown error"))
                }

                is ApiResult.ApiError -> {
                    val error = res.error
                    val message = if (error is ErrorResponse) {
                        error.error?.message ?: "Server Error"
                    } else {
                        "Server Error"
                    }
                    setPinState.setValue(UIState(UIState.Status.ERROR, message = message))
                }
            }
        }
    }
}
