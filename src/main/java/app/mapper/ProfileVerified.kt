/*
 * Holds the profile fields built by toProfile, and every property is nullable.
 */
package app.mapper

data class ProfileVerified(
    val isEmailVerified: Boolean?,
    val name: String?,
    val email: String?,
)
