package X7

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.document.DocumentBodyParam
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import id.alderia.gits.network.ErrorResponse
import java.io.File

/** The user's documents on the server: upload a file, attach it to the profile, send a rental's extra document. */
interface DocumentRepository {
    suspend fun uploadFile(file: File, userType: String): NetworkResponse<UploadFileResponseModelV2, ErrorResponse>

    suspend fun completeDocument(param: DocumentBodyParam, documentType: String): NetworkResponse<BaseResponseV2, ErrorResponse>

    suspend fun uploadAdditionalRequirementDoc(
        idDocument: String,
        idType: String,
        idRequirementTypePure: String,
        type: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
