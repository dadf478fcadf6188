package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

/**
 * One route of the directions answer, as its legs.
 */
@Serializable
data class Route(
    val legs: List<Leg>? = null
)
