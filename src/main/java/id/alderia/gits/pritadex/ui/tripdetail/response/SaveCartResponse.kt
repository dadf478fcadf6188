/*
 * Decodes the carts/save answer with every value nullable and null by default, so missing keys do
 * not break decoding. The booking number sits beside a departure leg and a return leg. The return
 * leg's JSON key "return" is a Kotlin keyword, so it is held as mReturn. Each leg reports whether
 * the trip is still available, its free-seat count and the chosen seats with their per-seat
 * availability.
 */
package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** carts/save's answer for a bus trip: the booking number and each leg's seat availability. */
@Serializable
data class SaveCartResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: SaveCart? = null
) {
    @Serializable
    data class SaveCart(
        @SerialName("booking_no") val bookingNo: String? = null,
        val departure: Leg? = null,
        @SerialName("return") val mReturn: Leg? = null
    )

    @Serializable
    data class Leg(
        @SerialName("is_trip_available") val isTripAvailable: Boolean? = null,
        @SerialName("available_seat_number") val availableSeatNumber: Int? = null,
        @SerialName("selected_seat") val selectedSeat: List<Seat>? = null
    )

    @Serializable
    data class Seat(val no: String? = null, @SerialName("is_available") val isAvailable: Boolean? = null)
}
