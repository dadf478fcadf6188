/*
 * Uploads a file of a given document type through the view model's verification use case and maps
 * the ApiResult onto the view model's LiveData states. On success it posts a FileModel to
 * fileUploadState. It then either launches
 * InstantCarVerificationViewModelPostCompleteDocumentV2Closure for types that DocumentUtils
 * recognizes, or marks completeDocumentState successful straight away. Failures post an ERROR
 * state with a message to fileUploadState only and leave completeDocumentState untouched.
 */
package id.alderia.gits.main.viewmodel

import androidx.lifecycle.viewModelScope
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.FileModel
import q30.y
import kc.ApiResult

/**
 * Instances are passed as a coroutine block; the scope argument of invoke is not used, and all
 * work goes through viewModel.
 */
internal class InstantCarVerificationViewModelUploadFileV2Closure1x1(
    private val viewModel: InstantCarVerificationViewModel,
    private val file: File,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.verificationUseCase.uploadFile(file, type)) {
            is ApiResult.Success -> {

                val result = result.data.result
                // A Success whose result is null posts nothing to either state, so observers keep
                // their previous value.
                result?.let { it ->
                    it.id
                    // The id falls back to an empty string when the server omits it, and the url
                    // is passed through y.K.
                    val fileModel = FileModel(
                        id = it.id.orEmpty(),
                        url = y.K(it.url)
                    )

                    // This is posted before the completion step is started, so fileUploadState
                    // observers get the file model without waiting on completion.
                    viewModel.fileUploadState.postValue(
                        UIState(
                            UIState.Status.SUCCESS,
                            fileModel
                        )
                    )

                    // Handle different document types
                    if (DocumentUtils.isKnownDocumentType(type)) {
                        val fileName = y.K(it.url)
                        // The completion request runs in its own coroutine in viewModelScope and
                        // is not awaited, so invoke returns before it finishes; the name passed is
                        // the same y.K value used for FileModel.url.
                        viewModel.viewModelScope.launch(
                            block = InstantCarVerificationViewModelPostCompleteDocumentV2Closure(
                                viewModel,
                                type,
                                fileName
                            )
                        )
                    } else {
                        // For unrecognized types no completion request is made, and completion is
                        // reported as successful at once.
                        viewModel.completeDocumentState.postValue(
                            UIState(
                                UIState.Status.SUCCESS,
                                true
                            )
                        )
                    }
                }
            }

            is ApiResult.NetworkError -> {
                viewModel.fileUploadState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Network error"
                    )
                )
            }

            is ApiResult.ApiError<*> -> {
                // The top-level message of the error body is used here, with "Server Error" when
                // the body or its message is null; the value named type holds that message text.
                val type = (result.error as ErrorResponse?)?.message ?: "Server Error"
                viewModel.fileUploadState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = type
                    )
                )
            }

            is ApiResult.UnknownError -> {
                viewModel.fileUploadState.postValue(
                    UIState(
                        UIState.Status.ERROR,
                        null,
                        message = "Unknown error"
                    )
                )
            }
        }
    }
}
