/*
 * Puts document uploads behind DocumentRepository by passing each call on to DocumentService.
 * Every request carries the user's bearer token from preferences and a fixed Basic authorization
 * value. Network and error outcomes come back unchanged as NetworkResponse values.
 */
package id.gits.alderia.feature.verification.data

import prefs.PreferenceStore
import X7.DocumentRepository
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.other.ImageUtils
import id.gits.alderia.feature.verification.data.service.DocumentService
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.document.DocumentBodyParam
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import id.alderia.gits.network.ErrorResponse
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentRepositoryImpl(
        private val documentService: DocumentService,
        private val preferences: PreferenceStore
) :
        DocumentRepository {

    /**
     * The token is read from preferences on first use and kept for the life of this repository
     * instance.
     */
    private val bearerToken = lazy {
        "Bearer " + preferences.get<String>("token")
    }

    override suspend fun uploadFile(
            file: File,
            userType: String
    ): NetworkResponse<UploadFileResponseModelV2, ErrorResponse> {
        // The user type becomes a plain request body part and the file becomes a multipart image
        // part.
        return documentService.postFileV2(
                bearerToken.value,
                "Basic YOUR_API_KEY",
                userType.toRequestBody(),
                ImageUtils.buildImagePart(file)
        )
    }

    override suspend fun completeDocument(
            param: DocumentBodyParam,
            documentType: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse> {
        // The document type is passed to the service as its own argument, next to the request
        // body.
        return documentService.postCompleteDocumentV2(
                bearerToken.value, "Basic YOUR_API_KEY", documentType, param
        )
    }

    override suspend fun uploadAdditionalRequirementDoc(
            idDocument: String,
            idType: String,
            idRequirementTypePure: String,
            type: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse> {
        // All four identifiers are passed to the service in the order they arrive.
        return documentService.getUploadAdditionalRequrementDoc(
                bearerToken.value,
                "Basic YOUR_API_KEY",
                idDocument,
                idType,
                idRequirementTypePure,
                type
        )
    }
}
