/*
 * Serializable request body carrying a voucher code, seat count, payment total, and optional
 * departure and return trip details.
 */
package id.alderia.gits.voucher.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any can be omitted on construction; the JSON key "return" maps
 * to returnTrip because return is a Kotlin keyword.
 */
@Serializable
data class VoucherCheckRequest(
    val code: String? = null,
    @SerialName("numb_seat_booked")
    val numbSeatBooked: Int? = null,
    @SerialName("total_payment")
    val totalPayment: Long? = null,
    val departure: TripDetail? = null,
    @SerialName("return")
    val returnTrip: TripDetail? = null,
)
