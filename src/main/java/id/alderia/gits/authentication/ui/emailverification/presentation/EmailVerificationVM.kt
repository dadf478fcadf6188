/*
 * Exposes three single-live-event states for the email verification observers and starts the
 * profile and resend requests in viewModelScope, so both are cancelled when the view model is
 * cleared. getProfile publishes loading before it launches; postResendEmail sets no state itself.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import app.mapper.ProfileMapper
import app.mapper.ResendEmailMapper
import usecase.EmailDataSource

class EmailVerificationVM(
    val appContext: Context,
    val contextProvider: CoroutineContextProvider,
    val useCase: EmailDataSource,
) : BaseVM(appContext as Application, contextProvider) {
    val resendState: SingleLiveEvent<UIState<ResendEmailMapper>> = SingleLiveEvent()
    val loginState: SingleLiveEvent<UIState<ProfileMapper>> = SingleLiveEvent()
    var email: String = ""
    val userCheckState: SingleLiveEvent<UIState<UserCheckResponseV2>> = SingleLiveEvent()

    fun getProfile(bearerToken: String) {
        // Loading is set synchronously so observers react before the call starts.
        loginState.value = UIState.loading()
        // Launching returns at once, so the result reaches loginState later from the closure, not
        // from this method.
        viewModelScope.launch(block = EmailVerificationVMGetProfileClosure(this, bearerToken))
    }

    fun postResendEmail(token: String) {
        viewModelScope.launch(block = EmailVerificationVMPostResendEmailClosure(this, token))
    }
}
