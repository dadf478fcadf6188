/*
 * Gson model holding the file id from a supporting-document upload response.
 */
package id.alderia.gits.main.data.verification.response

import com.google.gson.annotations.SerializedName

data class UploadSupportingDataDocumentItem(
    @SerializedName("file_id")
    val fileId: String?
)
