package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of POST users/register: the new user's session tokens. */
@Serializable
data class RegisterResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: Result = Result()
) {
    @Serializable
    data class Result(
        val token: String? = null,
        @SerialName("refresh_token") val refreshToken: String? = null
    )
}
