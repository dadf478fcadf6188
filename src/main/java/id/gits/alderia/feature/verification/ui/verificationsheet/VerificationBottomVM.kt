package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.alderia.feature.verification.data.model.AfterUpload
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.api.model.document.DocumentBodyParam
import id.alderia.gits.ui.util.UIState
import java.io.File
import kotlinx.coroutines.launch
import usecase.VerificationImageUseCase

/**
 * Exposes three separate LiveData streams so upload, completion and additional-info requests
 * report progress independently; each goes loading, then success or error.
 */
class VerificationBottomVM(
    internal val verificationImageUseCase: VerificationImageUseCase,
) : ViewModel() {

    val uploadState = MutableLiveData<UIState<AfterUpload>>()
    val confirmState = MutableLiveData<UIState<Boolean>>()
    val resetState = MutableLiveData<UIState<Boolean>>()

    /**
     * A null type is passed through to the upload and skips the completion call afterwards.
     */
    fun uploadFileV2(file: File, type: String?) {
        viewModelScope.launch(block = VerificationBottomVMUploadFileV2Closure(this, file, type))
    }

    fun postCompleteDocumentV2(type: String, fileName: String) {
        viewModelScope.launch {
            confirmState.value = UIState.loading()

            // The request runs in a nested launch, so the outer coroutine finishes right after
            // posting loading and the result arrives later.
            viewModelScope.launch {
                // If the type string does not map to a document type, the call returns silently
                // and confirmState stays in loading.
                val docTypeEnum = DocumentUtils.c(type) ?: return@launch
                when (val response =
                    verificationImageUseCase.updateDocumentV2(DocumentBodyParam(fileName), docTypeEnum)) {
                    is NetworkResponse.Success -> {
                        confirmState.value = UIState.success(true)
                    }

                    is NetworkResponse.NetworkError -> {
                        confirmState.value = UIState.error("Network error")
                    }

                    is NetworkResponse.ServerError -> {
                        // A server error without a body message falls back to a fixed text.
                        val message = response.body?.message ?: "Server Error"
                        confirmState.value = UIState.error(message)
                    }

                    is NetworkResponse.UnknownError -> {
                        confirmState.value = UIState.error("Unknown error")
                    }
                }
            }
        }
    }

    fun uploadAdditionalDocInfo(type: String, name: String, imageId: String, carId: String) {
        viewModelScope.launch(
            block = VerificationBottomVMUploadAdditionalDocInfoClosure(this, type, name, imageId, carId)
        )
    }
}
