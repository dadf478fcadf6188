package id.alderia.gits.payment.ui.paymentmethod.data.model.response

import bb.b_2

/**
 * Every field is nullable, so a reply that leaves out any key still parses and each read must
 * handle null.
 */
data class DetailVAResponse(
    @b_2("message")
    val message: String?,
    @b_2("result")
    val result: ResultDetailVA?,
    @b_2("status")
    val status: Int?
) {
    data class ResultDetailVA(
        @b_2("payment_va")
        val paymentVA: String?,
        @b_2("expiration_date")
        val expirationDate: String?,
        @b_2("va_number")
        val vaNumber: String?,
        @b_2("total_price")
        val totalPrice: Long?
    )
}
