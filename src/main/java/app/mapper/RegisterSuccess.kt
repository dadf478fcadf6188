/*
 * Holds a registration reply, which counts as success only with status 200 and message "success".
 */
package app.mapper

data class RegisterSuccess(
    val status: Int?,
    val message: String?,
    val token: String?,
    val refreshToken: String?,
)
