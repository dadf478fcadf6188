/*
 * Decoded response body that wraps a facility result with a message and status code, each of which
 * may be null.
 */
package id.alderia.gits.pritadex.ui.buslist.response

import kotlinx.serialization.Serializable

@Serializable
data class MasterFacilityResponse(
    val message: String?,
    val result: ResultFacility?,
    val status: Int?
)
