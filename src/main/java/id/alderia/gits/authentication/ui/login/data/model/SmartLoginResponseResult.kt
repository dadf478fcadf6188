/*
 * Serializable token pair in which the JSON key refresh_token maps to refreshToken, while token
 * keeps its name.
 */
package id.alderia.gits.authentication.ui.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SmartLoginResponseResult(
    @SerialName("refresh_token") val refreshToken: String?,
    val token: String?,
)
