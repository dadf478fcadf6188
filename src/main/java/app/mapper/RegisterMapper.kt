/*
 * Wraps a registration result. isRegisterSuccess reads registerSuccess and ignores notExist.
 */
package app.mapper

import id.alderia.gits.network.ErrorResponse

data class RegisterMapper(
    val registerSuccess: RegisterSuccess? = null,
    val notExist: ErrorResponse? = null,
)
