/*
 * Holds a decoded user-check reply, mapping snake_case JSON keys onto Kotlin properties.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable, so a JSON null decodes as null instead of failing.
 */
@Serializable
data class UserCheckResponse(
    @SerialName("phone_number")
    val phoneNumber: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("google_id")
    val googleId: String?,
    @SerialName("facebook_id")
    val facebookId: String?,
    @SerialName("exist")
    val exist: Boolean?
)
