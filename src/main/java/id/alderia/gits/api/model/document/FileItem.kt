package id.alderia.gits.api.model.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key "file_id"; a missing or null value decodes to null, so callers must
 * handle an absent id.
 */
@Serializable
data class FileItem(
    @SerialName("file_id")
    val fileId: String?
)
