/*
 * Holds one document record with its owner, path, type, status and timestamps, all as nullable
 * strings.
 */
package id.alderia.gits.api.model

data class SelfieWithKtp(
    val createdAt: String?,
    val deletedAt: String?,
    val documentPath: String?,
    val id: String?,
    val status: String?,
    val type: String?,
    val updatedAt: String?,
    val userId: String?
)
