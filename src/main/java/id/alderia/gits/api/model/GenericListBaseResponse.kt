/*
 * Serializable envelope pairing an integer status and message with a ListData result of T.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericListBaseResponse<T>(
    val status: Int,
    val message: String,
    val result: ListData<T>,
)
