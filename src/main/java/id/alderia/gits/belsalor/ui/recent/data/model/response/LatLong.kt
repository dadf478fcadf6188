/*
 * Holds a required latitude and longitude pair that kotlinx.serialization can encode and decode.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LatLong(
    val lat: Double,
    val lng: Double
)
