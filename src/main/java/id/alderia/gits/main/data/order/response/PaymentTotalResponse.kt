package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * Each total is a nullable Double, so callers must handle any one being absent.
 */
data class PaymentTotalResponse(
    @b_2("deposit_amount")
    val depositAmount: Double?,
    @b_2("total_amount")
    val totalAmount: Double?,
    @b_2("outstanding_amount")
    val outstandingAmount: Double?
)
