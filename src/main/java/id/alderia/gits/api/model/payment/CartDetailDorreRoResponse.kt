/*
 * Describes the cart-detail JSON response for a booking so kotlinx.serialization can decode it
 * into nested data classes. The envelope wraps one CartDetailResult, which holds price totals,
 * promo data, one orderer, and lists of passengers, trips and add-ons. SerialName maps the
 * snake_case keys onto camelCase properties. Every property is nullable, so null values decode
 * without error.
 */
package id.alderia.gits.api.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Envelope: status and message sit beside result, and all three may be null, so callers must check
 * result before reading the cart.
 */
@Serializable
data class CartDetailDorreRoResponse(
    val status: Int?,
    val message: String?,
    val result: CartDetailResult?
) {

    /**
     * Amounts are Doubles, while dates and promoValue stay raw strings that are never parsed here.
     * specialNotes reads the JSON key "notes", not "special_notes".
     */
    @Serializable
    data class CartDetailResult(
        val id: String?,
        val feature: String?,
        @SerialName("booking_no")
        val bookingNo: String?,
        @SerialName("expired_date")
        val expiredDate: String?,
        @SerialName("total_price_before_discount")
        val totalPriceBeforeDiscount: Double?,
        @SerialName("total_price_after_discount")
        val totalPriceAfterDiscount: Double?,
        @SerialName("total_price_add_on")
        val totalPriceAddOn: Double?,
        val orderer: Orderer?,
        val passenger: List<Passenger>?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("promo_value")
        val promoValue: String?,
        @SerialName("promo_deduction")
        val promoDeduction: Double?,
        @SerialName("departure_datetime")
        val departureDatetime: String?,
        val trip: List<Trip>?,
        @SerialName("pickup_dropoff_notes")
        val pickupDropOffNotes: String?,
        @SerialName("notes")
        val specialNotes: String?,
        @SerialName("add_on")
        val addOns: List<AddOn>?
    )

    /**
     * trip is a list, so one cart can hold several legs, each with its own prices. The JSON key
     * "date" fills the list dates.
     */
    @Serializable
    data class Trip(
        @SerialName("route_id")
        val routeId: String?,
        val type: String?,
        @SerialName("po_name")
        val poName: String?,
        @SerialName("seat_type")
        val seatType: String?,
        @SerialName("price_before_discount")
        val priceBeforeDiscount: Double?,
        @SerialName("price_after_discount")
        val priceAfterDiscount: Double?,
        val from: ArrivalDeparture?,
        val to: ArrivalDeparture?,
        @SerialName("date")
        val dates: List<String>?,
        @SerialName("departure_datetime")
        val departureDatetime: String?,
        @SerialName("arrival_datetime")
        val arrivalDatetime: String?
    )

    @Serializable
    data class AddOn(
        val name: String?,
        val price: Double?,
        val info: String?
    )

    /**
     * Used for both Trip.from and Trip.to.
     */
    @Serializable
    data class ArrivalDeparture(
        val poi: String?,
        val address: String?
    )

    @Serializable
    data class Passenger(
        val title: String?,
        val name: String?,
        @SerialName("seat_id")
        val seatId: String?
    )

    /**
     * The orderer is a single object, kept apart from the passenger list.
     */
    @Serializable
    data class Orderer(
        val title: String?,
        val name: String?,
        val email: String?,
        @SerialName("phone_number")
        val phoneNumber: String?
    )
}
