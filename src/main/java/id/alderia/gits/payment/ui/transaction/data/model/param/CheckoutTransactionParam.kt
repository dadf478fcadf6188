package id.alderia.gits.payment.ui.transaction.data.model.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of POST payments/checkout: the booking to pay, the chosen payment method (none when the
 * amount due is 0) and the page the payment returns to.
 */
@Serializable
data class CheckoutTransactionParam(
    @SerialName("booking_no")
    val bookingNo: String,
    @SerialName("payment_method_id")
    val paymentMethodId: String?,
    val url: String?,
    @SerialName("checkout_category")
    val checkoutCategory: String
)
