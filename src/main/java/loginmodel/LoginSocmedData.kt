package loginmodel

/** Answer of POST auth/login-socmed: the tokens, and whether the social account has a user. */
data class LoginSocmedData(val token: String?, val refreshToken: String?, val existUser: Boolean?)
