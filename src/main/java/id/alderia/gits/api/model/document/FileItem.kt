package id.alderia.gits.api.model.document

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key "file_id" (for kotlinx and for Gson, which the instant car's services use); a missing or
 * null value decodes to null, so callers must handle an absent id.
 */
@Serializable
data class FileItem(
    @SerialName("file_id")
    @SerializedName("file_id")
    val fileId: String?
)
