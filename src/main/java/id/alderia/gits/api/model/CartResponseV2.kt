/*
 * Describes the JSON shape of a cart response so kotlinx.serialization can decode it. The
 * top-level envelope carries a message, a status code and a Result, whose data list holds
 * DataCartV2 entries. Each entry may carry a Detail with departure and return Trip legs. Every
 * @SerialName gives the JSON key, so a Kotlin property can be renamed without changing the wire
 * format.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only message, result and status are non-null, so decoding fails if the JSON gives any of them as
 * null.
 */
@Serializable
data class CartResponseV2(
    @SerialName("message")
    val message: String,
    @SerialName("result")
    val result: Result,
    @SerialName("status")
    val status: Int
) {
    /**
     * The JSON key total_data is read into the property message, so callers read that count
     * through message. No field here has a default, so under default Json settings each key must
     * be present, even when its value is null.
     */
    @Serializable
    data class Result(
        @SerialName("total_data")
        val message: Int?,
        @SerialName("data")
        val data: List<DataCartV2>?,
        @SerialName("is_price_update")
        val isPriceUpdate: Boolean?,
        @SerialName("created_at")
        val createdAt: String?
    )

    /**
     * detail is the only var, so it can be reassigned after decoding. Fields between the bus
     * markers hold bus-only data such as round-trip and expiry, and priceAfterDiscount is price
     * once the promo is applied.
     */
    @Serializable
    data class DataCartV2(
        @SerialName("detail")
        var detail: Detail?,
        // common
        @SerialName("available")
        val available: Boolean?,
        @SerialName("booking_no")
        val bookingNo: String?,
        @SerialName("image")
        val carImage: String?,
        @SerialName("car_name")
        val carName: String?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("promo_value")
        val promoValue: Int?,
        @SerialName("end_date")
        val endDate: String?,
        @SerialName("feature")
        val feature: String?,
        @SerialName("id_cart")
        val idCart: String?,
        @SerialName("id_payment_method")
        val idPaymentMethod: String?,
        @SerialName("price")
        val price: Int?,
        @SerialName("total_price")
        val totalPrice: Int?,
        @SerialName("price_after_discount")
        val priceAfterDiscount: Int?, //Hasil price setelah ada promo
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("tennant_name")
        val tennantName: List<String>?,
        @SerialName("start_date")
        val startDate: String?,
        @SerialName("type")
        val type: String?,
        @SerialName("from_city")
        val fromCity: String?,
        @SerialName("to_city")
        val toCity: String?,
        @SerialName("variant")
        val variant: List<String>?,
        // common end
        // bus
        @SerialName("is_round_trip")
        val isRoundTrip: Boolean?,
        @SerialName("is_price_update")
        val isPriceUpdate: Boolean?,
        @SerialName("expired_date")
        val expirationDate: String?,
        @SerialName("created_at")
        val createdAt: String?
        // bus end
    )

    // common detail
    @Serializable
    data class Detail(
        @SerialName("departure")
        val departure: Trip?,
        @SerialName("return")
        val returnTravel: Trip?
    )

    /**
     * Used for both departure and return legs; departureTime is a list of strings, not a single
     * time.
     */
    @Serializable
    data class Trip(
        @SerialName("departure_time")
        val departureTime: List<String>?,
        @SerialName("po_name")
        val poName: String?,
        @SerialName("bus_image")
        val busImage: String?,
        @SerialName("from_city")
        val fromCity: String?,
        @SerialName("to_city")
        val toCity: String?,
        @SerialName("from_poi")
        val fromPoi: String?,
        @SerialName("to_poi")
        val toPoi: String?
    )
}
