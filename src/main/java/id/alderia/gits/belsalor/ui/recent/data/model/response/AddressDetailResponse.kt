/*
 * Holds a serializable address detail: a non-null name and its LatLong location.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressDetailResponse(
    val name: String,
    val location: LatLong
)
