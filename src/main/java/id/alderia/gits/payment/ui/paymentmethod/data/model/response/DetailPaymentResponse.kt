/*
 * Maps a payment-detail JSON reply for kotlinx.serialization: a message, an integer status, and a
 * nested result whose snake_case keys map to camelCase properties.
 */
package id.alderia.gits.payment.ui.paymentmethod.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailPaymentResponse(
    val message: String?,
    val result: ResultDetailPayment?,
    val status: Int?
) {
    /**
     * Every field is nullable but has no default, so each key must still appear in the JSON unless
     * the Json instance is configured otherwise.
     */
    @Serializable
    data class ResultDetailPayment(
        @SerialName("payment_va")
        val paymentVA: String?,
        @SerialName("expiration_date")
        val expirationDate: String?,
        @SerialName("va_number")
        val vaNumber: String?,
        @SerialName("total_price")
        val totalPrice: Long?,
        @SerialName("qr_content")
        val qrContent: String?
    )
}
