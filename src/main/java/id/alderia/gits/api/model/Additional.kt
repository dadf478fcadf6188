/*
 * Holds a user's document record; every field is nullable, so missing values stay null.
 */
package id.alderia.gits.api.model

data class Additional(
    val createdAt: String?,
    val deletedAt: String?,
    val documentPath: String?,
    val id: String?,
    val status: String?,
    val type: String?,
    val updatedAt: String?,
    val userId: String?
)
