package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * Unlike most responses here, both fields are non-null, and orderPenalty is a whole number.
 */
data class OrderPenaltyResponse(
    @b_2("id")
    val id: String,
    @b_2("order_penalty")
    val orderPenalty: Int
)
