/*
 * Models a login reply that carries a token, a refresh token and optional consent data.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case JSON keys map to these properties through SerialName, and only dataConsent accepts
 * null.
 */
@Serializable
data class LoginResponse(
        @SerialName("data_consent") val dataConsent: DataConsentResponse?,
        @SerialName("is_show_consent") val isShowConsent: Boolean,
        @SerialName("refresh_token") val refreshToken: String,
        val token: String
)
