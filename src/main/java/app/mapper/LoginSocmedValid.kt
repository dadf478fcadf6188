/*
 * Holds a social-login outcome, and isConsent is its only non-null property.
 */
package app.mapper

import app.model.DataConsent

data class LoginSocmedValid(
    val token: String?,
    val refreshToken: String?,
    val isUserExist: Boolean?,
    val isConsent: Boolean,
    val dataConsent: DataConsent?,
)
