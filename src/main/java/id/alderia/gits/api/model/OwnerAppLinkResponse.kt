/*
 * Models a JSON envelope with a status, a message and a nested result of app store links, decoded
 * through kotlinx.serialization.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnerAppLinkResponse(
    val status: Int?,
    val message: String?,
    val result: OwnerAppLink?
) {
    /**
     * SerialName maps the snake_case JSON keys onto these properties, and each one accepts null.
     */
    @Serializable
    data class OwnerAppLink(
        @SerialName("link_app_store")
        val linkAppStore: String?,
        @SerialName("link_play_store")
        val linkPlayStore: String?,
        @SerialName("package_play_store")
        val packagePlayStore: String?
    )
}
