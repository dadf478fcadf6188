package id.alderia.gits.api.model.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that attaches an uploaded document file to the user's profile. */
@Serializable
data class DocumentBodyParam(
    @SerialName("file_name")
    val fileName: String
)
