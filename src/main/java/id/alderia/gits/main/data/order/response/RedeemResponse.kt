package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * maxDiscount is the only var, so it can be changed after the response is built.
 */
data class RedeemResponse(
    @field:b_2("discount")
    val discountDeduction: Long,
    @field:b_2("discount_type")
    val discountType: String?,
    @field:b_2("discount_value")
    val discountValue: Int,
    @field:b_2("max_discount")
    var maxDiscount: Long,
)
