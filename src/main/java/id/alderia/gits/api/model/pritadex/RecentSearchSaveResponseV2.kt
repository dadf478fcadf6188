/*
 * Models a JSON reply of message, result and integer status, each bound to its key by @SerialName.
 */
package id.alderia.gits.api.model.pritadex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentSearchSaveResponseV2(
    @SerialName("message")
    val message: String,
    @SerialName("result")
    val result: String,
    @SerialName("status")
    val status: Int
)
