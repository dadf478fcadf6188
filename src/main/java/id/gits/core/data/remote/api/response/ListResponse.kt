/*
 * Serializable envelope for a list of typed items, read from the JSON key "result" into the
 * property results.
 */
package id.gits.core.data.remote.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListResponse<RESULT>(
    val status: String,
    val message: String,
    @SerialName("result")
    val results: List<RESULT>
)
