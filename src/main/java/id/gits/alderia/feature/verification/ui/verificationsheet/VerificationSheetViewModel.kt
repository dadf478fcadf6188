package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.gits.alderia.feature.verification.data.model.AfterUpload
import id.alderia.gits.ui.util.UIState
import usecase.VerificationImageUseCase

class VerificationSheetViewModel(private val verificationImageUseCase: VerificationImageUseCase) : ViewModel() {
    companion object {

        /**
         * Each entry pairs two string resources, the file name the captured image is saved under,
         * a flag and a number; only the two identity documents set the flag true and use 4.
         */
        val ktpDocument = VerificationBottomEntity(R.string.identity_card, R.string.identitas_ktp, "KTP_image.jpg", true, 4)
        val simDocument = VerificationBottomEntity(R.string.driving_license, R.string.surat_ijin_mengemudi,"SIM_image.jpg", true, 4)
        val selfieKtpDocument = VerificationBottomEntity(R.string.verification_selfie_with_ktp,R.string.selfie_dengan_ktp ,"Selfie_KTP_image.jpg", false, 20)
        val otherDocument = VerificationBottomEntity(R.string.verification_other_document, R.string.dokumen_lainnya,"Other_document.jpg", false, 20)
    }

    /**
     * Starts false on every new instance, so a pending upload is not remembered once this
     * ViewModel is recreated.
     */
    private var isUploadPending  = false

    val uploadState: MutableLiveData<UIState<AfterUpload>> = MutableLiveData()
    val confirmState: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    val resetState: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    /**
     * Map keys are not in declaration order: selfie-with-KTP is key 1 and SIM is key 2, so code
     * looking up by index gets this mapping, not the companion's order.
     */
    val documentTypeMap: HashMap<Int, VerificationBottomEntity> = hashMapOf(
            0 to ktpDocument,
            2 to simDocument,
            1 to selfieKtpDocument,
            3 to otherDocument
    )


}
