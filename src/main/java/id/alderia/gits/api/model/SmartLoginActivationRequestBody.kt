/*
 * Serializable request body with one smart-login flag, sent under the key is_smartlogin, which
 * defaults to false.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartLoginActivationRequestBody(
    @SerialName("is_smartlogin")
    val isSmartlogin: Boolean = false
)
