/*
 * Wraps a ResendEmail or an ErrorResponse, and both default to null.
 */
package app.mapper

import id.alderia.gits.network.ErrorResponse

data class ResendEmailMapper(
    val resendEmail: ResendEmail? = null,
    val notExist: ErrorResponse? = null,
)
