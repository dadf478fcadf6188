/*
 * Carries login tokens or an ErrorResponse, and both default to null.
 */
package app.mapper

import app.model.AuthTokens
import id.alderia.gits.network.ErrorResponse

data class LoginMapper(val login: AuthTokens? = null, val notExist: ErrorResponse? = null)
