/*
 * Models a decoded booking preview: its cars and the total payment, taken from the JSON key
 * total_payment.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BookingPreviewResponse(
    val cars                    : List<Car>,
    @SerialName("total_payment")
    val totalPayment            : Long,
)
