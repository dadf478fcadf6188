package authmodel

import id.alderia.gits.api.model.DataConsentResponse

/** The session tokens of a sign-in, and whether the data consent sheet must be shown first. */
data class Tokens(
    val accessToken: String = "",
    val refreshToken: String = "",
    val isNewUser: Boolean = false,
    val consentData: DataConsentResponse? = null
)
