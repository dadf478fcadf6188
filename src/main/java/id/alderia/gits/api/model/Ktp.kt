/*
 * Holds a document record whose eight fields, timestamps and ids included, are all nullable
 * strings.
 */
package id.alderia.gits.api.model

data class Ktp(
        val createdAt: String?,
        val deletedAt: String?,
        val documentPath: String?,
        val id: String?,
        val status: String?,
        val type: String?,
        val updatedAt: String?,
        val userId: String?
)
