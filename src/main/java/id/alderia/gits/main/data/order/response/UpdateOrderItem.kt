package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * The id is non-nullable, unlike the other response fields, so callers need no null check.
 */
data class UpdateOrderItem(
    @field:b_2("id")
    val id: String
)
