package id.alderia.gits.api.model

import bb.b_2

/**
 * Every field is nullable, so a trip whose JSON lacks any key still parses; tripDate is read from
 * "departure_date".
 */
data class Departure(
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
    @b_2("departure_date")
    val tripDate: String?
)
