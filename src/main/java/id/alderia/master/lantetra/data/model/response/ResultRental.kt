/*
 * Serializable holder for a list of rental records plus an optional total count read from the
 * total_data key.
 */
package id.alderia.master.lantetra.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultRental(
    val data: List<RentalData>,
    @SerialName("total_data") val totalData: Int?,
)
