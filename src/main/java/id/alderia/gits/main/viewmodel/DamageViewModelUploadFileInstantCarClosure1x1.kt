/*
 * Uploads one file with its type through the DamageViewModel's use case and reports the outcome on
 * that view model's uploadFileState; it is a suspend function value taking a CoroutineScope, which
 * it does not use. Success publishes a FileModel built from the returned file id, while network,
 * server and unknown failures publish ERROR states.
 */
package id.alderia.gits.main.viewmodel

import kc.ApiResult
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.api.model.document.FileItem
import id.alderia.gits.ui.util.UIState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import q30.y
import models.FileModel

// Uploads the file with the given type and publishes the uploaded file model to uploadFileState.
internal class DamageViewModelUploadFileInstantCarClosure1x1(
    private val viewModel: DamageViewModel,
    private val file: File,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.uploadFile(file, type)

        when (result) {
            is ApiResult.Success -> {
                // Success
                val data = (result.response as BaseResponse<*>).result as FileItem?

                data?.let {
                    // A null fileId gives an empty id, while y.K receives the raw, possibly null,
                    // fileId.
                    val fileModel =
                        FileModel(id = it.fileId ?: "", url = y.K(it.fileId))

                    viewModel.uploadFileState.value =
                        UIState(status = UIState.Status.SUCCESS, data = fileModel)
                }

            }
            // when network isn't reached
            is ApiResult.NetworkError -> {
                viewModel.uploadFileState.value = UIState(
                    status = UIState.Status.ERROR,
                    message = "Network error"
                )
            }

            is ApiResult.ApiError -> {
                // This branch reads message straight from the response rather than from a nested
                // error object, falling back to "Server Error" when it is null.
                val message = result.response?.message ?: "Server Error"

                viewModel.uploadFileState.value = UIState(
                    status = UIState.Status.ERROR,
                    message = message
                )
            }
            // when other exception happens
            is ApiResult.UnknownError -> {
                viewModel.uploadFileState.value = UIState(
                    status = UIState.Status.ERROR,
                    message = "Unknown error"
                )
            }

        }
    }
}
