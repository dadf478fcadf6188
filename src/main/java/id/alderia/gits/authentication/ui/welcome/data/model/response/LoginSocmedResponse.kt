package id.alderia.gits.authentication.ui.welcome.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of POST auth/login-socmed; result is null when the server sends none. */
@Serializable
data class LoginSocmedResponse(
  val status: String? = null,
  val message: String? = null,
  val result: Result? = null
) {
  @Serializable
  data class Result(
    val token: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("is_user_exist")
    val isUserExist: Boolean? = null
  )
}
