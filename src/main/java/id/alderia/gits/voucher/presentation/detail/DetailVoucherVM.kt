/*
 * Loads a voucher's detail by id through TravelDataSource, using a bearer token read from
 * PreferenceStore, and publishes the outcome in uiState. The request runs on the provider's io
 * context. The result is set on the main context. Each NetworkResponse variant becomes either a
 * success state carrying the body or an error state carrying a message.
 */
package id.alderia.gits.voucher.presentation.detail

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.data.response.VoucherDetailResponseV2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import usecase.TravelDataSource

class DetailVoucherVM constructor(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    private val voucherUseCaseImpl: TravelDataSource,
    private val preference: PreferenceStore
): BaseVM(context as Application,coroutineContextProvider) {

    /**
     * lazy reads the token on the first request and reuses it for the VM's lifetime. A stored
     * "abc" becomes "Bearer abc", and later changes to the stored token are not seen.
     */
    private val token: String by lazy { "Bearer " + preference.get<String>("token") }

    private val _uiState : SingleLiveEvent<UIState<VoucherDetailResponseV2>> = SingleLiveEvent()
    /**
     * The getter returns the mutable event itself, so the fragment can set the loading state
     * directly.
     */
    val uiState : SingleLiveEvent<UIState<VoucherDetailResponseV2>> get() = _uiState

    fun getVoucherDetailV2(id:String){
        // Running in viewModelScope cancels the request when the VM is cleared.
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            val response = voucherUseCaseImpl.getVoucherDetailV2(
                token,
                id)
            // The value is set on the main context because LiveData's setValue must be called on
            // the main thread.
            withContext(coroutineContextProvider.mainContext) {
                uiState.value = when (response) {
                    is NetworkResponse.Success -> {
                        UIState.success(response.body)
                    }

                    is NetworkResponse.ServerError -> {
                        val errorResponse = response.body
                        // A null error body or a null message falls back to "Server Error".
                        UIState.error(errorResponse?.message ?: "Server Error")
                    }

                    is NetworkResponse.NetworkError -> {
                        UIState.error("Network error")
                    }

                    is NetworkResponse.UnknownError -> {
                        UIState.error("Unknown error")
                    }
                }
            }
        }
    }
}
