/*
 * Models the JSON body of an airport booking-detail response as kotlinx.serialization data
 * classes, so a decoder can turn the payload straight into typed objects. The outer envelope
 * carries the message and status, and its result holds the booking itself. That result nests a
 * PaymentMethod object and a TermResult, which is decoded from the rental_policy_detail key. Every
 * property is nullable and has no default, so under default Json settings each key must be present
 * in the payload, though its value may be null.
 */
package id.alderia.gits.api.model.mybooking

import id.alderia.gits.api.model.belsalor.TermResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope properties need no SerialName because their Kotlin names already match the JSON
 * keys.
 */
@Serializable
data class MyBookingDetailAirportResponse(
    val message: String?,
    val result: MyBookingDetailAirportResult?,
    val status: Int?
)
{
    /**
     * Each SerialName maps a snake_case key to a camelCase property, and decoding goes by the key,
     * so renaming a property (as with isRated for is_rating) leaves the wire format unchanged.
     * Price and deduction amounts decode as Long, while discount and promo values are Int.
     */
    @Serializable
    data class MyBookingDetailAirportResult(
        @SerialName("order_id")
        val orderId: String?,
        @SerialName("booking_no")
        val bookingNo: String?,
        @SerialName("latest_status")
        val latestStatus: String?,
        @SerialName("rental_id")
        val rentalId:String?,
        @SerialName("driver_name")
        val driverName:String?,
        @SerialName("driver_phone")
        val driverPhone:String?,
        @SerialName("driver_image")
        val driverImage:String?,
        @SerialName("start_date")
        val startDate:String?,
        @SerialName("end_date")
        val endDate:String?,
        @SerialName("pickup_time")
        val pickupTime:String?,
        @SerialName("type")
        val type: String?,
        @SerialName("pickup_address")
        val pickupAddress: String?,
        @SerialName("delivery_address")
        val deliveryAddress: String?,
        @SerialName("count_car")
        val countCar: Int?,
        @SerialName("airport_counter_image")
        val airportCounterImage: List<String>?,
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("car")
        val car:String?,
        @SerialName("service_type")
        val serviceType:String?,
        @SerialName("special_request")
        val specialRequest: String?,
        @SerialName("total_payment")
        val totalPayment:Long?,
        @SerialName("car_price")
        val carPrice: Long?,
        @SerialName("car_price_after_discount")
        val carPriceAfterDiscount: Long?,
        @SerialName("discount_value")
        val discountValue: Int?,
        @SerialName("discount_type")
        val discountType: String?,
        @SerialName("promo_code")
        val promoCode: String?,
        @SerialName("promo_value")
        val promoValue: Int?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("refund_status")
        val refundStatus: Boolean?,
        @SerialName("reschedule_status")
        val rescheduleStatus: Boolean?,
        @SerialName("refund_policy")
        val refundPolicy: Int?,
        @SerialName("reschedule_policy")
        val reschedulePolicy: Int?,
        @SerialName("rental_policy_detail")
        val termResult: TermResult?,
        @SerialName("is_rating")
        val isRated: Boolean?,
        @SerialName("rental_phone")
        val rentalPhone: String?,
        @SerialName("payment_method")
        val paymentMethod: PaymentMethod?
    )

    /**
     * Defined in the response class and used only as the type of the result's paymentMethod
     * property.
     */
    @Serializable
    data class PaymentMethod(
        @SerialName("id")
        val id: String?,
        @SerialName("type")
        val type: String?,
        @SerialName("logo")
        val logo: String?,
        @SerialName("name")
        val name:String?
    )
}
