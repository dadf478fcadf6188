/*
 * Carries an address id and name for kotlinx.serialization; either may be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    val id: String?,
    val name: String?
)
