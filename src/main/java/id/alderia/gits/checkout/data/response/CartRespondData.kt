/*
 * Serializable pair of an id and a message, both required and non-null.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.Serializable

@Serializable
data class CartRespondData(
    val id: String,
    val message: String,
)
