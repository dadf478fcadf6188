/*
 * Rental items plus a total count serialized under the key total_data; both may be null.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalListResultResponse(
    @SerialName("total_data") val totalData: Int?,
    val data: List<RentalResponse>?,
)
