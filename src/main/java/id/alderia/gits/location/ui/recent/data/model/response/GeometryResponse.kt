/*
 * Serializable geometry that holds one nullable location decoded as a nested object.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GeometryResponse(
    val location: LocationResponse?
)
