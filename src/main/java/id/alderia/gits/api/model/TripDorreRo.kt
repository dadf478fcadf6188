/*
 * Holds a trip's departure and return legs, read from JSON keys "departure" and "return"; either
 * leg may be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripDorreRo(

    @SerialName("departure")
    val departure: DorreRoTrip?,

    @SerialName("return")
    val returnTrip: DorreRoTrip?

)
