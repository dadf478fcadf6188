package id.alderia.gits.api.model

/**
 * Response whose result nests a RefreshTokenResult; the message, result and status are all
 * non-null.
 */
data class RefreshTokenResponse(
    val message: String,
    val result: RefreshTokenResult,
    val status: Int
)
