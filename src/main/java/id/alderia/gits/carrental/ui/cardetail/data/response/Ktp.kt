/*
 * Holds a user's document record as nullable strings: ids, file path, status, type and three
 * timestamps.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

data class Ktp(
    val created_at: String?,
    val deleted_at: String?,
    val document_path: String?,
    val id: String?,
    val status: String?,
    val type: String?,
    val updated_at: String?,
    val user_id: String?
)
