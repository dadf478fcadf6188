/*
 * Decodes a response envelope that pairs a status and message with nested ResultAirportData.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PopularAirportResponse(
    val status: Int?,
    val message: String?,
    val result: ResultAirportData?
)
