/*
 * Pairs an address name with its LatLong location for kotlinx.serialization; neither field accepts
 * null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressDetailResponse(
    val name: String,
    val location: LatLong
)
