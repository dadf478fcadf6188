package id.alderia.gits.api.model

/**
 * Pairs a refreshToken with a token, both as non-null strings.
 */
data class RefreshTokenResult(
    val refreshToken: String,
    val token: String
)
