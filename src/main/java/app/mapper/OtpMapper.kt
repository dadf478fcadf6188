/*
 * Wraps an Otp or an ErrorResponse, and either may be absent.
 */
package app.mapper

import id.alderia.gits.network.ErrorResponse

data class OtpMapper(
    val otp: Otp? = null,
    val notExist: ErrorResponse? = null,
)
