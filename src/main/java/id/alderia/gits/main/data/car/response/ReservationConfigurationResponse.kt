/*
 * Gson maps the reservation rental time and hour limits onto nullable properties.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The limits arrive as strings, so callers must parse them before comparing them as numbers.
 */
data class ReservationConfigurationResponse(

    @JsonField("reservation_min_rental_time")
    val reservationMinRentalTime: String?,

    @JsonField("reservation_max_rental_time")
    val reservationMaxRentalTime: String?,

    @JsonField("reservation_min_hour")
    val reservationMinHour: String?,

    @JsonField("reservation_max_hour")
    val reservationMaxHour: String?

)
