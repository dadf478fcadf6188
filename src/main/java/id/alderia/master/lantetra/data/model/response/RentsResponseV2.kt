package id.alderia.master.lantetra.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Envelope of the rentals list: status, message and the page of rentals in result. */
@Serializable
data class RentsResponseV2(
    @SerialName("status") val status: Int? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("result") val result: ResultRental? = null,
)
