/*
 * Holds one document record with the same nullable fields as SelfieWithKtp, so one shape fits
 * both.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

data class Sim(
    val created_at: String?,
    val deleted_at: String?,
    val document_path: String?,
    val id: String?,
    val status: String?,
    val type: String?,
    val updated_at: String?,
    val user_id: String?
)
