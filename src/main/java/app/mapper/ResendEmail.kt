/*
 * Holds a resend-email reply that carries only an optional message.
 */
package app.mapper

data class ResendEmail(
    val message: String?,
)
