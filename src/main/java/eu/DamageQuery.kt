package eu

/** A page of a car's damages; an empty filter is left out of the query. */
data class DamageQuery(
    val carId: String,
    val page: Int,
    val size: Int,
    val sort: String = "",
    val damageId: String = "",
    val position: String = "",
    val description: String = ""
)
