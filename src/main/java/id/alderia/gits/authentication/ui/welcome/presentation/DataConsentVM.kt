/*
 * Drives the data consent screen. approveConsent sets uiState to loading and then launches
 * DataConsentVMApproveConsentClosure in viewModelScope. That closure calls the use case with the
 * stored token and passes the response to handleResponse, which turns each NetworkResponse case
 * into a UIState in the LiveData it is given.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import kotlinx.coroutines.launch
import usecase.WelcomeUseCase
import id.gits.core.helper.other.SingleLiveEvent
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore

class DataConsentVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val welcomeUseCase: WelcomeUseCase,
    val preference: PreferenceStore,
) : BaseVM(context as Application, coroutineContextProvider) {
    val uiState: SingleLiveEvent<UIState<Boolean>> = SingleLiveEvent()

    fun approveConsent() {
        // Loading is set before the launch, so observers see it ahead of any result.
        uiState.value = UIState.loading()
        viewModelScope.launch(block = DataConsentVMApproveConsentClosure(this))
    }

    /** Publishes a success as [map] gives it, anything else as an error with the server's message. */
    fun <T : Any, R> handleResponse(response: NetworkResponse<T, ErrorResponse>, state: MutableLiveData<UIState<R>>, map: (T) -> R) {
        // The when covers every NetworkResponse case, and setting value needs the main thread,
        // which viewModelScope's default dispatcher gives.
        state.value = when (response) {
            is NetworkResponse.Success -> UIState.success(map(response.body))
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network Error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
        }
    }
}
