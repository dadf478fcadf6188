/*
 * Runs as the coroutine body for VerificationBottomVM.uploadFileV2. It uploads the file with its
 * type and publishes the returned URL and id on uploadState. It then either starts the completion
 * request or marks confirmState successful directly. Errors are posted only to uploadState, so
 * confirmState changes only after a successful upload.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.alderia.feature.verification.data.model.AfterUpload
import id.alderia.gits.ui.util.UIState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerificationBottomVMUploadFileV2Closure(
    private val viewModel: VerificationBottomVM,
    private val file: File,
    private val type: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadState.value = UIState.loading()
        viewModel.viewModelScope.launch {
            when (val response = viewModel.verificationImageUseCase.uploadImageV2(file, type)) {
                is NetworkResponse.Success -> {
                    // A missing URL becomes an empty string, both in AfterUpload and in the
                    // completion call.
                    response.body.result?.let { post ->
                        val afterUpload = AfterUpload(
                            true,
                            post.url.orEmpty(),
                            post.id,
                        )
                        // Posted before the completion step, so uploadState shows success even if
                        // the completion request fails later.
                        viewModel.uploadState.value = UIState.success(afterUpload)

                        // These document types need a completion call after upload
                        if (type != null && type in listOf("selfie-ktp", "kk", "ktp", "sim", "kartu-pelajar")) {
                            // The uploaded URL serves as the file name. For example, type "ktp"
                            // leads to postCompleteDocumentV2("ktp", url), which moves
                            // confirmState to loading and then to its own result.
                            viewModel.postCompleteDocumentV2(type, post.url.orEmpty())
                        } else {
                            // A null type, or any type outside the list, skips the completion
                            // request entirely.
                            viewModel.confirmState.value = UIState.success(true)
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.uploadState.value = UIState.error("Network error")
                }

                is NetworkResponse.ServerError -> {
                    val message = response.body?.message ?: "Server Error"
                    viewModel.uploadState.value = UIState.error(message)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.uploadState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
