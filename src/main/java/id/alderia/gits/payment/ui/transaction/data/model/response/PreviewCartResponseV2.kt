/*
 * Models a cart preview response as nested kotlinx.serialization classes: an envelope with
 * message, status and a result grouping order, package and price details plus optional trip,
 * passenger and orderer data. Decoding runs from the envelope down into the nested types.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so with a default Json instance each key must be
 * present, though any may be JSON null.
 */
@Serializable
data class PreviewCartResponseV2(
    val message: String?,
    val result: Result?,
    val status: Int?
) {
    /**
     * The dates and times stay raw strings; nothing here parses them.
     */
    @Serializable
    data class DetailOrder(
        @SerialName("date_end")
        val dateEnd: String?,
        @SerialName("date_start")
        val dateStart: String?,
        @SerialName("location_pickup")
        val locationPickup: String?,
        @SerialName("service_type")
        val serviceType: String?,
        @SerialName("time_pickup")
        val timePickup: String?,
        @SerialName("car_address")
        val carAddress: String?
    )

    /**
     * zonePrice arrives as a string, so callers must convert it before arithmetic.
     */
    @Serializable
    data class DetailPackage(
        @SerialName("package_type")
        val packageType: String?,
        @SerialName("zone_name")
        val zoneName: String?,
        @SerialName("zone_price")
        val zonePrice: String?
    )

    /**
     * Money fields mix types: price, totalPrice and deliveryFee are strings, oddEvenFee,
     * discountValue and promoDeduction are Long, and promoValue is Double; isInsurance and
     * insurancePrice are mutable and become false and 0 when their keys are absent.
     */
    @Serializable
    data class DetailPrice(
        @SerialName("car_name")
        val carName: String?,
        @SerialName("price")
        val price: String?,
        @SerialName("price_after_discount")
        val priceAfterDiscount: String?,
        @SerialName("distance")
        val distance: String?,
        @SerialName("delivery_fee")
        val deliveryFee: String?,
        @SerialName("odd_even_fee")
        val oddEvenFee: Long?,
        @SerialName("total_price")
        val totalPrice: String?,
        @SerialName("deposite_fee")
        val depositeFee: String?,
        @SerialName("discount_value")
        val discountValue: Long?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("promo_name")
        val promoName: String?,
        @SerialName("promo_value")
        val promoValue: Double?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("is_insurance")
        var isInsurance: Boolean? = false,
        @SerialName("insurance_price")
        var insurancePrice: Long? = 0,

        @SerialName("reschedule_detail")
        val rescheduleDetail: RescheduleDetail?
    )

    /**
     * All three amounts decode as Double, unlike the string totals in DetailPrice.
     */
    @Serializable
    data class RescheduleDetail(
        @SerialName("reschedule_fee")
        val rescheduleFee: Double?,
        @SerialName("additional_price_reschedule")
        val additionalPrice: Double?,
        @SerialName("total_payment")
        val totalPayment: Double?
    )

    /**
     * selfPickup is non-null with no default, so a missing or null self_pickup fails decoding;
     * trip, passenger and orderer fall back to null.
     */
    @Serializable
    data class Result(
        @SerialName("detail_order")
        val detailOrder: DetailOrder?,
        @SerialName("detail_package")
        val detailPackage: DetailPackage?,
        @SerialName("detail_price")
        val detailPrice: DetailPrice?,
        @SerialName("rental_zone_id")
        val rentalZoneId: String?,
        @SerialName("request_even_odd")
        val requestEvenOdd: Boolean?,
        @SerialName("self_pickup")
        val selfPickup: Boolean,
        @SerialName("trip")
        val trip: List<Trip>? = null,
        @SerialName("passenger")
        val passenger: List<Passenger>? = null,
        @SerialName("orderer")
        val orderer: Orderer? = null
    )

    /** The orderer's contact data that the checkout form sent with the cart. */
    @Serializable
    data class Orderer(
        val title: String? = null,
        val name: String? = null,
        val email: String? = null,
        @SerialName("phone_number")
        val phoneNumber: String? = null
    )
}
