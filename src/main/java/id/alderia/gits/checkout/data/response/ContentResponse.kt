/*
 * Serializable title and content pair, either of which may be null.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentResponse(
    val title: String?,
    val content: String?,
)
