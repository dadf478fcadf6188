/*
 * Serializable holder of a single integer value that is null when absent.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DistanceValue(
    val value: Int?
)
