/*
 * Plain data class with a non-null message, a string result and an integer status, and no kotlinx
 * serialization annotation.
 */
package id.alderia.gits.api.model

data class RefreshTokenFireBaseResponse(
    val message: String,
    val result: String,
    val status: Int
)
