/*
 * Describes a checkout reply decoded with kotlinx.serialization: message, status and an optional
 * result holding the booking number, payment_va, web view URL and payment method.
 */
package id.alderia.gits.payment.ui.paymentmethod.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutTransactionResponse(
    val message: String?,
    val result: CheckoutResult?,
    val status: Int?
) {
    /**
     * Fields without defaults are required keys, so a JSON result missing booking_no or
     * payment_method fails decoding.
     */
    @Serializable
    data class CheckoutResult(
        @SerialName("booking_no")
        val bookingNo: String,
        @SerialName("payment_va")
        val paymentVA: String?,
        @SerialName("web_view_url")
        val webViewUrl: String?,
        @SerialName("payment_method")
        val paymentMethod: PaymentMethod
    )

    /**
     * All four strings are non-null, so a null or absent value here fails decoding.
     */
    @Serializable
    data class PaymentMethod(
        val id: String,
        val logo: String,
        val name: String,
        val type: String
    )
}
