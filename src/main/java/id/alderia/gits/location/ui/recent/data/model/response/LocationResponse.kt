/*
 * Serializable coordinate pair whose JSON keys lat and lng map to latitude and longitude, each
 * nullable.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    @SerialName("lat") val latitude: Double?,
    @SerialName("lng") val longitude: Double?
)
