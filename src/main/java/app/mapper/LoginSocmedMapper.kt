/*
 * Carries a social-login result or an ErrorResponse, and both default to null.
 */
package app.mapper

import id.alderia.gits.network.ErrorResponse

data class LoginSocmedMapper(
    val login: LoginSocmedValid? = null,
    val notExist: ErrorResponse? = null
)
