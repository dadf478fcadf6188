/*
 * Models a trip request body for kotlinx.serialization, made of an outbound leg, an optional
 * return leg and add-on services, with each leg carrying its route, time, seat type, package and
 * passenger seat choices under snake_case JSON keys.
 */
package id.alderia.gits.pritadex.ui.tripdetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The return leg is named mReturn because return is a reserved word in Kotlin, and it is a var so
 * it can be reassigned after construction; add_on falls back to an empty list when the key is
 * absent.
 */
@Serializable
data class Trip(
    val departure: Departure?,
    @SerialName("return") var mReturn: Return?,
    @SerialName("add_on") val addOnServices: List<AddOnServiceParam>? = emptyList()
) {
    @Serializable
    data class Departure(
        @SerialName("route_id")
        val routeId: String?,
        @SerialName("departure_datetime")
        val departureDatetime: String? = null,
        @SerialName("seat_type")
        val seatType: String? = null,
        val passenger: List<PassengerBody>? = null,
        @SerialName("package_id")
        val packageId: String? = null,
        @SerialName("route_ids")
        val routeIds: List<String>? = null
    )

    @Serializable
    data class PassengerBody(
        val name: String?,
        val title: String?,
        @SerialName("seat_id")
        val seatId: String?,
        @SerialName("seat_name")
        val seatName: String?
    )

    /**
     * Return has the same fields and JSON keys as Departure, so both legs serialize alike.
     */
    @Serializable
    data class Return(
        @SerialName("route_id")
        val routeId: String?,
        @SerialName("departure_datetime")
        val departureDatetime: String? = null,
        @SerialName("seat_type")
        val seatType: String? = null,
        val passenger: List<PassengerBody>? = null,
        @SerialName("package_id")
        val packageId: String? = null,
        @SerialName("route_ids")
        val routeIds: List<String>? = null
    )
}
