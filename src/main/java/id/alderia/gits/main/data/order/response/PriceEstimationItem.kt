package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class PriceEstimationItem(
    @field:b_2("type")
    val type: String?,
    @field:b_2("label")
    val label: String?,
    @field:b_2("amount")
    val amount: Double?
)
