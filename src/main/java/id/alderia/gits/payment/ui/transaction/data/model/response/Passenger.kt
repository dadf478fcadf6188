/*
 * Decoded passenger entry; seatId reads JSON key seat_id and, unlike title and name, is required.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Passenger(
    val title: String?,
    val name: String?,
    @SerialName("seat_id")
    val seatId: String
)
