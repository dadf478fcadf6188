/*
 * Describes the JSON shape of a booking detail reply for kotlinx.serialization to decode into
 * Kotlin objects. The outer envelope carries a message, a status code and one result. The result
 * holds the booking, price, promo, driver and payment fields, and nests a payment method object
 * under the "payment_method" key. Each @SerialName maps a snake_case JSON key to a camelCase
 * property.
 */
package id.alderia.gits.api.model.mybooking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyBookingDetailResponse(
    val message: String?,
    val result: MyBookingDetailResult?,
    val status: Int?
){
    /**
     * Properties up to ownerReason have no default, so a missing key fails decoding unless the
     * Json instance is set up to allow it. The properties from isInsurance onward have defaults
     * and fall back to them when their key is absent. totalPayment, discountDeduction and
     * discountValue are Int, so a number above about 2.1 billion fails to decode, while the Long
     * prices accept it.
     */
    @Serializable
    data class MyBookingDetailResult(
        @SerialName("booking_no")
        val bookingNo: String?,
        @SerialName("latest_status")
        val latestStatus: String?,
        @SerialName("rental_id")
        val rentalId: String?,
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("rental_logo")
        val rentalLogo: String?,
        val car: String?,
        @SerialName("start_date")
        val startDate: String?,
        @SerialName("end_date")
        val endDate: String?,
        @SerialName("pickup_time")
        val pickupTime: String?,
        @SerialName("booking_preference")
        val bookingPreference: String?,
        @SerialName("booking_package")
        val bookingPackage: String?,
        @SerialName("booking_package_hour")
        val bookingPackageHour: Int?,
        @SerialName("booking_duration")
        val bookingDuration: Int?,
        @SerialName("driver_name")
        val driverName: String?,
        @SerialName("driver_phone")
        val driverPhone: String?,
        @SerialName("refund_policy")
        val refundPolicy: String?,
        @SerialName("pickup_address")
        val pickupAddress: String?,
        @SerialName("car_address")
        val carAddress: String?,
        @SerialName("total_payment")
        val totalPayment: Int?,
        @SerialName("car_price")
        val carPrice: Long?,
        @SerialName("even_odd_price")
        val evenOddPrice: Long?,
        @SerialName("car_price_discount")
        val carPriceDiscount: Long?,
        @SerialName("zone_price")
        val zonePrice: Long?,
        @SerialName("zone_name")
        val zoneName: String?,
        @SerialName("fee_pickup_and_return")
        val feePickupAndReturn: Long?,
        @SerialName("discount_deduction")
        val discountDeduction: Int?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("promo_value")
        val promoValue: String?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("promo_name")
        val promoName: String?,
        @SerialName("discount_value")
        val discountValue: Int?,
        @SerialName("discount_type")
        val discountType: String?,
        @SerialName("rental_zone_id")
        val rentalZoneId: String?,
        @SerialName("request_even_odd")
        val requestEvenOdd: Boolean?,
        @SerialName("self_pickup")
        val selfPickup: Boolean?,
        @SerialName("account_number")
        val accountNumber: String?,
        @SerialName("payment_method")
        val paymetMethod: PaymentMethod?,
        @SerialName("refund_status")
        val refundStatus: Boolean?,
        @SerialName("is_rating")
        val isRated: Boolean?,
        @SerialName("owner_reason")
        val ownerReason: String?,
        @SerialName("is_insurance")
        var isInsurance: Boolean? = false,
        @SerialName("insurance_price")
        var insurancePrice: Long? = 0,
        @SerialName("cc_url")
        var ccUrl: String? = "",
        @SerialName("payment_va")
        var paymentVa: String? = "",
        @SerialName("virtual_number")
        var vaNumber: String? = "",
        @SerialName("expired_date")
        var expirationDate: String? = "",
        val feature: String? = "",
        @SerialName("rental_phone")
        val rentalPhone: String? = "",
    )

    /**
     * Decoded from the object under "payment_method". All four keys are required, but each value
     * may be null.
     */
    @Serializable
    data class PaymentMethod(
        val id: String?,
        val type: String?,
        val name: String?,
        val logo: String?
    )
}
