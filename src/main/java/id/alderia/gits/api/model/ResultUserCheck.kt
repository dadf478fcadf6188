/*
 * Kotlinx-serialized user check result, whose snake_case JSON keys map onto camelCase properties.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultUserCheck(
    @SerialName("is_email_verified")
    val isEmailVerified: Boolean?,
    @SerialName("is_user_exist")
    val isUserExist: Boolean?,
)
