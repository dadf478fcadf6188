/*
 * Describes one airport entry decoded from JSON, where every field accepts null.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PopularAirportData(
    val id: String?,
    val code: String?,
    val name: String?,
    val address: String?
)
