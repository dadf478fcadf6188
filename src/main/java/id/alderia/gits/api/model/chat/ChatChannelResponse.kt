/*
 * Models the chat channel reply as status, message and an optional nested result whose JSON key
 * channel_url becomes channelUrl.
 */
package id.alderia.gits.api.model.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatChannelResponse(
    val status: Int?,
    val message: String?,
    val result: ChatResult?
) {
    @Serializable
    data class ChatResult(
        // Custom serialization name untuk 'channel_url'
        @SerialName("channel_url") val channelUrl: String?
    )
}
