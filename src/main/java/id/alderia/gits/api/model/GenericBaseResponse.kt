/*
 * Generic serializable envelope wrapping a result of type T with non-null status and message.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericBaseResponse<T>(
    val status: Int,
    val message: String,
    val result: T
)
