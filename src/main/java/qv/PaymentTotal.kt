package qv

/** What an instant-car order costs: deposit, total and what is still owed, as numbers and rupiah texts. */
data class PaymentTotal(
    val depositAmount: Double,
    val depositAmountFormatted: String,
    val totalAmount: Double,
    val totalAmountFormatted: String,
    val outstandingAmount: Double,
    val outstandingAmountFormatted: String,
    val isNeedPaymentAfterOrder: Boolean
)
