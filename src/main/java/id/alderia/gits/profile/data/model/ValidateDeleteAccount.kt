/*
 * Serializable reason list and status flag, defaulting to empty and false.
 */
package id.alderia.gits.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateDeleteAccount(
    val reason: List<String> = emptyList(),
    val status: Boolean = false
)
