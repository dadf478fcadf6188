/*
 * Models a transaction detail response for kotlinx.serialization: an envelope holds a message, a
 * numeric status and a nested result with one booking's details. Dates, times and statuses stay as
 * plain strings and are not parsed here.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so with default Json settings each key must be present in the
 * input, though its value may be null.
 */
@Serializable
data class TransactionDetailResponseV2(
    val message: String?,
    val result: DataTransactionDetailV2?,
    val status: Int?
) {
    @Serializable
    data class DataTransactionDetailV2(
        @SerialName("booking_duration") val bookingDuration: Int?,
        @SerialName("booking_no") val bookingNo: String?,
        @SerialName("booking_package") val bookingPackage: String?,
        @SerialName("booking_package_hour") val bookingPackageHour: Int?,
        @SerialName("booking_preference") val bookingPreference: String?,
        @SerialName("car") val car: String?,
        @SerialName("car_price") val carPrice: Int?,
        @SerialName("car_price_discount") val carPriceDiscount: Int?,
        @SerialName("discount_deduction") val discountDeduction: Int?,
        @SerialName("discount_type") val discountType: String?,
        @SerialName("discount_value") val discountValue: Int?,
        @SerialName("driver_name") val driverName: String?,
        @SerialName("driver_phone") val driverPhone: String?,
        @SerialName("end_date") val endDate: String?,
        @SerialName("even_odd_price") val evenOddPrice: Int?,
        @SerialName("fee_pickup_and_return") val feePickupAndReturn: Int?,
        @SerialName("latest_status") val latestStatus: String?,
        @SerialName("pickup_address") val pickupAddress: String?,
        @SerialName("pickup_time") val pickupTime: String?,
        @SerialName("refund_policy") val refundPolicy: String?,
        @SerialName("rental_logo") val rentalLogo: String?,
        @SerialName("rental_name") val rentalName: String?,
        @SerialName("rental_zone_id") val rentalZoneId: String?,
        @SerialName("request_even_odd") val requestEvenOdd: Boolean?,
        @SerialName("self_pickup") val selfPickup: Boolean?,
        @SerialName("start_date") val startDate: String?,
        @SerialName("total_payment") val totalPayment: Int?,
        @SerialName("zone_name") val zoneName: String?,
        @SerialName("zone_price") val zonePrice: Int?
    )
}
