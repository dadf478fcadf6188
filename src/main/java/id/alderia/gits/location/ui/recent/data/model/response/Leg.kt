/*
 * Serializable leg that carries one nullable distance, decoded as a nested DistanceValue.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Leg(
    val distance: DistanceValue?
)
