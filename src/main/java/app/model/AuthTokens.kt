package app.model

/**
 * The tokens a sign-in answers with, whether the user still has to accept the data consent, and
 * the consent texts' versions.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val isConsent: Boolean,
    val dataConsent: DataConsent,
)
