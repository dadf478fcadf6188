package id.alderia.gits.api.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * One leg of a recent bus & travel search; its date comes as "departure_date" on the departure leg
 * and as "return_date" on the return leg.
 */
@OptIn(ExperimentalSerializationApi::class)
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
    @SerialName("departure_date")
    @JsonNames("return_date")
    val tripDate: String? = null,
    @SerialName("package_id")
    val packagedId: String? = null,
    @SerialName("package_type")
    val packageType: String? = null,
    @SerialName("package_name")
    val packageName: String? = null,
    @SerialName("total_days")
    val totalDays: Int? = null,
)
