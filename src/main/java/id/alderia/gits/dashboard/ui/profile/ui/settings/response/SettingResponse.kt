/*
 * Models a decoded settings reply: a status code, a message, and a nested result holding the
 * page's text and version fields.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingResponse(
    val status: Int?,
    val message: String?,
    val result: SettingData?
) {

    /**
     * Every field is nullable, so a JSON null is accepted; the key "latest_updated" maps to
     * latestUpdated.
     */
    @Serializable
    data class SettingData(
        val title: String?,
        val content: String?,
        val subtitle: String?,
        @SerialName("latest_updated")
        val latestUpdated: String?,
        val version: String?
    )
}
