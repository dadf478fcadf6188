/*
 * Gathers the instant car verification calls behind one class. The file and document steps reuse
 * VerificationImageUseCase and turn its result into an ApiResult. The identity, job and payment
 * steps call InstantCarVerificationService with a bearer header and a fixed key. The
 * supporting-data upload sends its type as a plain text part and the file as an image part,
 * without that key.
 */
package gw

import id.alderia.gits.api.model.document.DocumentBodyParam
import id.alderia.gits.main.data.verification.service.InstantCarVerificationService
import id.gits.core.helper.other.ImageUtils
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.PreferenceStore
import usecase.VerificationImageUseCase
import usecase.toApiResult
import verification.VerificationIdentityRequest
import verification.VerificationJobInformationRequest
import verification.VerificationPaymentRequest

/**
 * The instant car's verification steps for the signed-in user: documents go through the app's
 * document upload ([documents]), the registration steps through [service].
 */
class VerificationRepository(
    private val service: InstantCarVerificationService,
    private val documents: VerificationImageUseCase,
    private val preferences: PreferenceStore
) {
    /**
     * This is built anew on each read, so a token saved after the repository was made is still
     * used.
     */
    private val token get() = "Bearer ${preferences.getToken().orEmpty()}"

    suspend fun uploadFile(file: File, type: String) = documents.uploadImageV2(file, type).toApiResult()

    suspend fun postCompleteDocument(param: DocumentBodyParam, documentType: String) =
        documents.updateDocumentV2(param, documentType).toApiResult()

    suspend fun uploadSupportingDataDocument(file: File, type: String) =
        service.uploadSupportingDataDocument(token, type.toRequestBody(), ImageUtils.buildImagePart(file))

    /**
     * With both defaults left in place, only the step number carries data in the request.
     */
    suspend fun verifyIdentity(step: Int, address: String = "", documents: Map<String, String> = emptyMap()) =
        service.verifyIdentity(token, API_KEY, step, VerificationIdentityRequest(address, documents))

    suspend fun verifyJobInformation(request: VerificationJobInformationRequest) =
        service.verifyJobInformation(token, API_KEY, request)

    suspend fun verifyPayment(paymentMethodId: String) =
        service.verifyPayment(token, API_KEY, VerificationPaymentRequest(paymentMethodId))

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
