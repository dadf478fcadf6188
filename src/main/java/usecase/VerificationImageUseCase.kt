package usecase

import X7.DocumentRepository
import id.alderia.gits.api.model.document.DocumentBodyParam
import java.io.File

/** The verification sheet's document work, over the document repository. */
class VerificationImageUseCase(private val repository: DocumentRepository) {
    /** Uploads a picked file as a document of the given type ("ktp", "sim", "tiket"...). */
    suspend fun uploadImageV2(file: File, type: String?) = repository.uploadFile(file, type.orEmpty())

    /** Attaches an uploaded file to the user's profile under its API document type. */
    suspend fun updateDocumentV2(param: DocumentBodyParam, documentType: String) =
        repository.completeDocument(param, documentType)

    /** Sends an uploaded image as a rental's additional requirement for a car. */
    suspend fun submitAdditionalInformation(type: String, name: String, imageId: String, carId: String) =
        repository.uploadAdditionalRequirementDoc(type, name, imageId, carId)
}
