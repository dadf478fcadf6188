package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * Only reason is nullable; timer and status are non-null strings.
 */
data class OrderStatusItem(
    @b_2("timer")
    val timer: String,
    @b_2("status")
    val status: String,
    @b_2("reason")
    val reason: String?
)
