/*
 * History entry not marked @Serializable; every field, including the timestamps, is a non-null
 * String.
 */
package id.alderia.gits.api.model

data class History(
    val baseTransactionId: String,
    val createdAt: String,
    val deletedAt: String,
    val description: String,
    val id: String,
    val type: String,
    val updatedAt: String
)
