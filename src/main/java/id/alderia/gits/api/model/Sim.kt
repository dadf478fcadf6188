/*
 * Holds one record's fields as nullable strings, with its timestamps kept as text rather than
 * parsed.
 */
package id.alderia.gits.api.model

data class Sim(
    val createdAt: String?,
    val deletedAt: String?,
    val documentPath: String?,
    val id: String?,
    val status: String?,
    val type: String?,
    val updatedAt: String?,
    val userId: String?
)
