/*
 * Groups four optional sections read by kotlinx.serialization; the JSON keys car_rental,
 * bus_travel and instant_car fill properties with other names.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields are nullable but have no defaults, so under default settings each key must be
 * present, though it may be null.
 */
@Serializable
data class DataTakeALook(
    val airport: AirPortRecentSearch?,
    @SerialName("car_rental")
    val carRental: CarRentalTakeALookV2?,
    @SerialName("bus_travel")
    val dorreRo: DorreRoTakeALookV2?,
    @SerialName("instant_car")
    val instantCar: InstantCarRecentSearch?,
)
