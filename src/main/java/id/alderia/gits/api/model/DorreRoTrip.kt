package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One leg (departure or return) of a recent bus and travel search. */
@Serializable
data class DorreRoTrip(
    @SerialName("from")
    val from: String? = null,
    @SerialName("from_id")
    val fromId: String? = null,
    @SerialName("to")
    val to: String? = null,
    @SerialName("to_id")
    val toId: String? = null,
    @SerialName("trip_date")
    val tripDate: String? = null,
    @SerialName("package_id")
    val packagedId: String? = null,
    @SerialName("package_type")
    val packageType: String? = null,
    @SerialName("package_name")
    val packageName: String? = null,
    @SerialName("total_days")
    val totalDays: Int? = null
)
