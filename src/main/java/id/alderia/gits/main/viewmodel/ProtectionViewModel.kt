/*
 * Loads the protection list through the use case and publishes it as UI state. getProtection first
 * marks the LiveData as loading. A coroutine in viewModelScope then awaits the use case, maps each
 * returned item with toProtection on success, and turns each other result kind into an error state
 * with a message.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import kotlinx.coroutines.launch
import id.gits.core.base.BaseVM as BaseViewModel
import x.toProtection
import yv.ProtectionUseCase

class ProtectionViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val protectionUseCase: ProtectionUseCase
) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * The UI observes this field. It holds LOADING, then either SUCCESS with the mapped list or
     * ERROR with a message, and it keeps the last value between calls.
     */
    val protectionState = MutableLiveData<UIState<List<Protection>>>()

    fun getProtection() {
        // This is set synchronously before the launch, so observers see loading at once. The later
        // assignments run after resuming on viewModelScope's main dispatcher, which setValue
        // needs.
        protectionState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val result = protectionUseCase.getProtection()) {
                is ApiResult.Success -> {
                    // A null result posts nothing, so the state stays LOADING.
                    result.data.result
                        ?.let { protections ->
                            val data = protections.data
                                .map { it.toProtection() }
                            protectionState.value =
                                UIState(UIState.Status.SUCCESS, data)
                        }
                }
                is ApiResult.NetworkError -> protectionState.value =
                    UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                is ApiResult.UnknownError -> protectionState.value =
                    UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                is ApiResult.ApiError -> protectionState.value =
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        0,
                        result.error?.message ?: "Server Error",
                        null
                    )
            }
        }
    }
}
