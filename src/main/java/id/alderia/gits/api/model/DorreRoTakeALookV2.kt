package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A recent bus & travel search: the trip (one way or return) and the number of passengers. */
@Serializable
data class DorreRoTakeALookV2(
    @SerialName("trip")
    val trip: TripDorreRo? = null,
    @SerialName("passenger_count")
    val passengerCount: Int? = null,
)
