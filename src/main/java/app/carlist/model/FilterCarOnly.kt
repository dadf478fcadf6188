/*
 * Holds car-only filter choices as paired label and value strings, all null by default.
 */
package app.carlist.model

data class FilterCarOnly(
    val transmissionValue: String? = null,
    val transmission: String? = null,
    val deliveryValue: String? = null,
    val delivery: String? = null,
    val seats: String? = null,
    val seatsValue: String? = null
) : CarBase()
