package authmodel

import id.alderia.gits.network.ErrorResponse

/** Answer of POST auth/login-otp as the sign-in screen reads it: the tokens, or the error body. */
data class LoginState(val token: Tokens? = null, val error: ErrorResponse? = null)
