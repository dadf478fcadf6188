/*
 * Uploads a file through the use case and reports progress as UIState values: loading first, then
 * a success carrying a FileModel or an error with a message. Each call to uploadFileInstantCar
 * writes these values into the shared uiState from viewModelScope coroutines.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM as BaseViewModel
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import model.FileModel
import q30.y
import kc.ApiResult
import usecase.GeneralCameraUseCase
import java.io.File

class GeneralCameraViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val generalCameraUseCase: GeneralCameraUseCase
) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * Assigned through value, so writes need the main thread, which viewModelScope's default
     * dispatcher provides.
     */
    val uiState = MutableLiveData<UIState<FileModel>>()

    fun uploadFileInstantCar(file: File, type: String) = viewModelScope.launch {
        uiState.value = UIState(UIState.Status.LOADING)

        // the upload itself runs in its own coroutine
        viewModelScope.launch {
            when (val response = generalCameraUseCase.uploadFileInstantCar(file, type)) {
                is ApiResult.Success -> {
                    // A FileModel is built only from a non-null result, and its first field falls
                    // back to an empty string when fileId is null.
                    response.response.result?.let {
                        val fileModel = FileModel(
                            it.fileId.orEmpty(),
                            y.K(it.fileId)
                        )
                        uiState.value = UIState(UIState.Status.SUCCESS, fileModel)
                    }
                }
                is ApiResult.NetworkError -> {
                    // Every error branch sets errorCode to 0, so observers can tell failures apart
                    // only by their message.
                    uiState.value = UIState(
                        UIState.Status.ERROR, errorMessage = "Network error", errorCode = 0
                    )
                }
                is ApiResult.ApiError -> {
                    // Shows the server's message when there is one, or a fixed fallback otherwise.
                    uiState.value = UIState(
                        UIState.Status.ERROR,
                        errorMessage = response.error?.message ?: "Server Error",
                        errorCode = 0
                    )
                }
                is ApiResult.UnknownError -> {
                    uiState.value = UIState(
                        UIState.Status.ERROR,
                        errorMessage = "Unknown error",
                        errorCode = 0
                    )
                }
            }
        }
    }

}
