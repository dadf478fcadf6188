/*
 * Serializable response envelope holding a message, a nullable SmartLoginResponseResult and a
 * numeric status.
 */
package id.alderia.gits.authentication.ui.login.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SmartLoginResponse(
    val message: String?,
    val result: SmartLoginResponseResult?,
    val status: Int?,
)
