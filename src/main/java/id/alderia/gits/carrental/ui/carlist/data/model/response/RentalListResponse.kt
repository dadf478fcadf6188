/*
 * Top-level reply carrying a status code, a message and a nested RentalListResultResponse; all
 * three may be null.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RentalListResponse(
    val status: Int?,
    val message: String?,
    val result: RentalListResultResponse?,
)
