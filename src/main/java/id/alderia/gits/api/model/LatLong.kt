/*
 * Carries a coordinate pair that both kotlinx serialization and Java serialization can handle.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LatLong(val lat: Double, val lng: Double) : java.io.Serializable
