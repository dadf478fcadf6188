package id.alderia.gits.api.model

import bb.b_2

/**
 * Same shape as Departure, but tripDate is read from "return_date" instead of "departure_date".
 */
data class ReturnTrip(
    @b_2("from")
    val from: String?,
    @b_2("from_id")
    val fromId: String?,
    @b_2("from_type")
    val fromType: String?,
    @b_2("id")
    val id: String?,
    @b_2("to")
    val to: String?,
    @b_2("to_id")
    val toId: String?,
    @b_2("to_type")
    val toType: String?,
    @b_2("return_date")
    val tripDate: String?
)
