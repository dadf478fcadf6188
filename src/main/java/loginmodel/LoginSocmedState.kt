package loginmodel

import id.alderia.gits.network.ErrorResponse

/** A social sign-in's result, or the error body the server gave. */
data class LoginSocmedState(val data: LoginSocmedData? = null, val error: ErrorResponse? = null)
