package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A recent bus and travel search ("bus_travel" of a take-a-look entry): its trip and passengers. */
@Serializable
data class DorreRoTakeALookV2(
    @SerialName("trip")
    val trip: TripDorreRo? = null,
    @SerialName("passenger_count")
    val passengerCount: Int? = null
)
