/*
 * Submits a completed document of a given type and file name, and reports progress through the
 * view model's completeDocumentState. As a suspend function type, an instance can be passed
 * straight to launch as its block. When invoked, it posts LOADING, maps the type to an API
 * document type, and sends the file name in the request body. It then turns the ApiResult into
 * SUCCESS with true, or ERROR with a message.
 */
package id.alderia.gits.main.viewmodel

import androidx.lifecycle.viewModelScope
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.api.model.document.DocumentBodyParam
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InstantCarVerificationViewModelPostCompleteDocumentV2Closure(
    private val model: InstantCarVerificationViewModel,
    private val type: String,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The work runs in a new coroutine on the view model's own
     * scope instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.completeDocumentState.postValue(UIState(status = UIState.Status.LOADING))
        model.viewModelScope.launch {
            val documentTypeEnum = DocumentUtils.toApiDocumentType(type)

            // No request is sent when the type has no API document type
            val result = documentTypeEnum?.let {
                model.verificationUseCase.postCompleteDocument(DocumentBodyParam(fileName), it)
            }

            when (result) {
                is ApiResult.Success -> {
                    model.completeDocumentState.postValue(
                        UIState(status = UIState.Status.SUCCESS, data = true)
                    )
                }

                is ApiResult.NetworkError -> {
                    model.completeDocumentState.postValue(
                        UIState(status = UIState.Status.ERROR, message = "Network error")
                    )
                }

                is ApiResult.ApiError -> {
                    // Only the top-level message is read, and no error type is set on this ERROR
                    // state.
                    val errorResponse = result.error as ErrorResponse?
                    val msg = errorResponse?.message ?: "Server Error"

                    model.completeDocumentState.postValue(
                        UIState(status = UIState.Status.ERROR, message = msg)
                    )
                }

                is ApiResult.UnknownError -> {
                    model.completeDocumentState.postValue(
                        UIState(status = UIState.Status.ERROR, message = "Unknown error")
                    )
                }

                // An unmapped type sends no request and posts nothing more, so
                // completeDocumentState stays at LOADING.
                null -> {}
            }
        }
    }
}
