package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * type, label and amount may each be null, so callers must handle any missing field.
 */
data class PaymentDetailItem(
    @b_2("type")
    val type: String?,
    @b_2("label")
    val label: String?,
    @b_2("amount")
    val amount: Double?
)
