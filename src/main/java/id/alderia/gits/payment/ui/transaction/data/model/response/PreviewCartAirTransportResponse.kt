/*
 * Holds the JSON body of a cart preview as kotlinx.serialization models. The outer response
 * carries a message, status and Result, and Result groups the order lines, orderer, flights, price
 * breakdown and zone flags. @SerialName maps each snake_case JSON key onto a camelCase property,
 * and every property is nullable.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreviewCartAirTransportResponse(
    val message: String?,
    val result: Result?,
    val status: Int?
) {
    @Serializable
    data class DetailOrder(
        val idx: Int?,
        @SerialName("service_type")
        val serviceType: String?,
        @SerialName("car_name")
        val carName: String?,
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("total_car")
        val totalCar: Int?,
        @SerialName("date_pickup")
        val datePickup: String?,
        @SerialName("time_pickup")
        val timePickup: String?,
        @SerialName("pickup_address")
        val pickupAddress: String?,
        @SerialName("delivery_address")
        val deliveryAddress: String?
    )

    /**
     * Totals and promo value decode as Double, while promoDeduction decodes as a Long, so it takes
     * only whole numbers.
     */
    @Serializable
    data class DetailPrice(
        @SerialName("detail_price_per_trip")
        val detailPricePerTrip: List<DetailPricePerTrip>?,
        @SerialName("promo_name")
        val promoName: String?,
        @SerialName("promo_value")
        val promoValue: Double?,
        @SerialName("total_price")
        val totalPrice: Double?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("promo_type")
        val promoType: String?
    )

    /**
     * selfPickup is the only property in these models with a default, so only it may be left out
     * of the JSON under default decoder settings.
     */
    @Serializable
    data class Result(
        @SerialName("detail_order")
        val detailOrder: List<DetailOrder>?,
        @SerialName("detail_orderer")
        val detailOrderer: OrdererAirport?,
        @SerialName("detail_flight")
        val detailFlight: List<Flight>?,
        @SerialName("detail_price")
        val detailPrice: DetailPrice?,
        @SerialName("rental_zone_id")
        val rentalZoneId: String?,
        @SerialName("request_even_odd")
        val requestEvenOdd: Boolean?,
        @SerialName("self_pickup")
        val selfPickup: Boolean? = null,
    )
}
