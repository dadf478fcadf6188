/*
 * The decoded payment guide reply, wrapping a PaymentGuideResult with a message and status. Every
 * field accepts JSON null.
 */
package id.alderia.gits.payment.ui.paymentguide.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentGuideResponse(
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: PaymentGuideResult?,
    @SerialName("status")
    val status: Int?
)
