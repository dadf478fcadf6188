/*
 * Drives a verification bottom sheet's uploads and reports their progress as three LiveData
 * streams of UIState. A file upload runs through VerificationBottomVMUploadFileV2Closure, which
 * reports on uploadState and may then call postCompleteDocumentV2, which reports on confirmState.
 * Extra document details go through VerificationBottomVMUploadAdditionalDocInfoClosure, which
 * reports on resetState. Each operation posts loading first, then one state chosen from the use
 * case's NetworkResponse.
 */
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
import id.alderia.gits.verification.R
import usecase.VerificationImageUseCase

/**
 * Internal visibility lets the two closure classes in this module call the use case directly.
 */
class VerificationBottomVM(
    internal val verificationImageUseCase: VerificationImageUseCase,
) : ViewModel() {

    companion object {

        /**
         * Each entry pairs two string resources with the file name the captured image is saved
         * under and a flag; only the two identity documents set the flag true.
         */
        val ktpDocument = VerificationBottomEntity(R.string.identity_card, R.string.identitas_ktp, fileName = "KTP_image.jpg", isNeedRecognize = true)
        val simDocument = VerificationBottomEntity(R.string.driving_license, R.string.surat_ijin_mengemudi, fileName = "SIM_image.jpg", isNeedRecognize = true)
        val selfieKtpDocument = VerificationBottomEntity(R.string.verification_selfie_with_ktp, R.string.selfie_dengan_ktp, fileName = "Selfie_KTP_image.jpg", isNeedRecognize = false)
        val otherDocument = VerificationBottomEntity(R.string.verification_other_document, R.string.dokumen_lainnya, fileName = "Other_document.jpg", isNeedRecognize = false)
    }

    var isUploadPending = false

    /**
     * Keys are not in declaration order: 1 maps to the selfie-with-KTP entry and 2 maps to the
     * driving licence entry.
     */
    val documentTypeMap: HashMap<Int, VerificationBottomEntity> = hashMapOf(
            0 to ktpDocument,
            2 to simDocument,
            1 to selfieKtpDocument,
            3 to otherDocument
    )

    val uploadState = MutableLiveData<UIState<AfterUpload>>()
    val confirmState = MutableLiveData<UIState<Boolean>>()
    val resetState = MutableLiveData<UIState<Boolean>>()

    fun uploadFileV2(file: File, type: String?) {
        viewModelScope.launch(block = VerificationBottomVMUploadFileV2Closure(this, file, type))
    }

    /**
     * Sets confirmState to loading, converts type through DocumentUtils, then sends fileName to
     * the use case. The upload closure calls this with the uploaded file's URL as fileName.
     */
    fun postCompleteDocumentV2(type: String, fileName: String) {
        viewModelScope.launch {
            confirmState.value = UIState.loading()

            // The inner launch runs as its own coroutine, so the outer block returns right after
            // posting loading.
            viewModelScope.launch {
                // A type with no API mapping ends this coroutine before any request is made.
                val docTypeEnum = DocumentUtils.toApiDocumentType(type) ?: return@launch
                when (val response =
                    verificationImageUseCase.updateDocumentV2(DocumentBodyParam(fileName), docTypeEnum)) {
                    is NetworkResponse.Success -> {
                        confirmState.value = UIState.success(true)
                    }

                    is NetworkResponse.NetworkError -> {
                        confirmState.value = UIState.error("Network error")
                    }

                    is NetworkResponse.ServerError -> {
                        // Uses the message from the server's error body, and falls back to fixed
                        // text when the body or its message is null.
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

    /**
     * All four values go straight to submitAdditionalInformation, and the outcome lands on
     * resetState.
     */
    fun uploadAdditionalDocInfo(type: String, name: String, imageId: String, carId: String) {
        viewModelScope.launch(
            block = VerificationBottomVMUploadAdditionalDocInfoClosure(this, type, name, imageId, carId)
        )
    }
}
