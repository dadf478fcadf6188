/*
 * Models a decoded airport transport preview: the offered cars and the total payment, read from
 * the JSON key total_payment.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AirportTransactionPreviewRespond(
    val cars                                : List<CarAiportTransport>,
    @SerialName("total_payment")
    val totalPayment                        : Long,
)
