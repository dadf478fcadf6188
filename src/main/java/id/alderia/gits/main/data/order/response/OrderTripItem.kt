package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * All values are nullable, so each trip metric may be absent independently.
 */
data class OrderTripItem(
    @b_2("price")
    val price: Double?,
    @b_2("mileage")
    val mileage: Double?,
    @b_2("fuel")
    val fuel: Double?,
    @b_2("start_hour")
    val duration: String?
)
