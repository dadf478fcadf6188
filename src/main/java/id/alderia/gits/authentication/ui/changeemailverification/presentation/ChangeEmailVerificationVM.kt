/*
 * Posts a change-email request and turns its NetworkResponse into a UIState on uiStateEvent:
 * loading first, then one success or error. The screen fills changeEmailBody before it calls
 * changeEmailV2. The token is read from profileUseCase.bearerToken when the request runs.
 */
package id.alderia.gits.authentication.ui.changeemailverification.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.ChangeEmailRequestBody
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

/**
 * The change-email screen's view model: sends [changeEmailBody] (the new email, the OTP and the
 * phone number that the OTP went to) to POST profiles/change-email, and reports on [uiStateEvent].
 */
class ChangeEmailVerificationVM(
    context: Context,
    val contextProvider: CoroutineContextProvider,
    val profileUseCase: ProfileUseCaseImpl,
    preference: PreferenceStore,
) : BaseVM(context as Application, contextProvider) {

    /**
     * This same instance is sent on every call, so whatever its fields hold when changeEmailV2
     * runs is what gets posted.
     */
    val changeEmailBody = ChangeEmailRequestBody()

    val uiStateEvent = SingleLiveEvent<UIState<BaseResponseV2>>()

    fun changeEmailV2() {
        // Loading is set before the coroutine starts, so observers see it before any answer.
        uiStateEvent.value = UIState.loading()
        viewModelScope.launch {
            // Only the request runs on the io context. The result comes back to viewModelScope's
            // main context, where setting value is allowed.
            val response = withContext(contextProvider.io()) {
                profileUseCase.repository.changeEmail(profileUseCase.bearerToken.value, changeEmailBody)
            }
            // A ServerError with no body or no message shows "Server Error". Network and unknown
            // errors get fixed texts, and their cause is dropped.
            uiStateEvent.value = when (response) {
                is NetworkResponse.Success -> UIState.success(response.body)
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }
        }
    }
}
