/*
 * Decodes the bookings list with kotlinx.serialization. Each MyBookingData can also travel between
 * screens as a Parcelable generated by @Parcelize, so every nested type it holds is Parcelable as
 * well. Which feature block is filled depends on the booking: instant_car and car_rental both
 * decode into CarRental, airport transfers carry a BelsaLor with one BelsaLorDetail per order, and
 * bus travel carries a DorreRo with departure and return legs. Every field defaults to null, so a
 * missing block decodes to null instead of failing.
 */
package id.alderia.gits.api.model.mybooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the user's bookings (GET bookings); each item carries the block of its feature
 * (car rental, airport transfer or bus travel).
 */
@Serializable
data class MyBookingListResponse(
    val message: String? = null,
    val result: MyBookingResult? = null,
    val status: Int? = null
) {
    /**
     * The bookings sit under result.data, which maps onto myBookingData.
     */
    @Serializable
    data class MyBookingResult(
        @SerialName("data")
        val myBookingData: List<MyBookingData>? = null
    )

    /**
     * The booking keeps its own orderStatus and totalPayment, with totalPayment held as a Long.
     * The feature blocks are separate nullable fields, so a reader has to check which of them is
     * present.
     */
    @Serializable
    @Parcelize
    data class MyBookingData(
        @SerialName("booking_no") val bookingNo: String? = null,
        val feature: String? = null,
        @SerialName("order_status") val orderStatus: String? = null,
        @SerialName("total_payment") val totalPayment: Long? = null,
        @SerialName("self_pickup") val selfPickup: Boolean? = null,
        @SerialName("instant_car") val instantCar: CarRental? = null,
        @SerialName("car_rental") val carRental: CarRental? = null,
        @SerialName("airport_transfer") val belsaLor: BelsaLor? = null,
        @SerialName("bus_travel") val dorreRo: DorreRo? = null,
        @SerialName("payment_method") val paymentMethod: PaymentMethod? = null,
        @SerialName("expiration_date") val expirationDate: String? = null,
        @SerialName("payment_va") val paymentVA: String? = null,
        @SerialName("va_number") val vaNumber: String? = null
    ) : Parcelable

    /**
     * Both the instant_car and car_rental keys decode into this type, so a field added here shows
     * up for both. Every field is an optional string except bookingDuration, which is an Int.
     */
    @Serializable
    @Parcelize
    data class CarRental(
        @SerialName("car_name") val carName: String? = null,
        @SerialName("car_image") val carImage: String? = null,
        @SerialName("rental_name") val rentalName: String? = null,
        @SerialName("rental_regency") val rentalRegency: String? = null,
        @SerialName("booking_preference") val bookingPreference: String? = null,
        @SerialName("booking_package") val bookingPackage: String? = null,
        @SerialName("booking_duration") val bookingDuration: Int? = null,
        @SerialName("pickup_address") val pickupAddress: String? = null,
        @SerialName("start_date") val startDate: String? = null,
        @SerialName("pickup_time") val pickupTime: String? = null,
        @SerialName("driver_name") val driverName: String? = null,
        @SerialName("driver_phone") val driverPhone: String? = null
    ) : Parcelable

    /**
     * An airport transfer keeps its car name and image at the top and lists its orders in detail.
     */
    @Serializable
    @Parcelize
    data class BelsaLor(
        @SerialName("car_name") val carName: String? = null,
        @SerialName("car_image") val carImage: String? = null,
        val detail: List<BelsaLorDetail>? = null
    ) : Parcelable

    /**
     * Each order carries its own order id and order status next to the booking's orderStatus, so
     * one transfer's orders can report different statuses.
     */
    @Serializable
    @Parcelize
    data class BelsaLorDetail(
        @SerialName("order_id") val orderId: String? = null,
        @SerialName("order_status") val orderStatus: String? = null,
        @SerialName("car_name") val carName: String? = null,
        @SerialName("car_image") val carImage: String? = null,
        @SerialName("rental_name") val rentalName: String? = null,
        @SerialName("count_car") val countCar: Int? = null,
        @SerialName("pickup_address") val pickupAddress: String? = null,
        @SerialName("driver_name") val driverName: String? = null,
        @SerialName("driver_phone") val driverPhone: String? = null,
        val date: String? = null,
        @SerialName("pickup_time") val pickupTime: String? = null
    ) : Parcelable

    /**
     * The JSON key "return" is a Kotlin keyword, so SerialName maps it to returnDorreRo, and
     * passenger_numb maps to passengerNumb.
     */
    @Serializable
    @Parcelize
    data class DorreRo(
        val departure: DorreRoTrip? = null,
        @SerialName("return") val returnDorreRo: DorreRoTrip? = null,
        @SerialName("passenger_numb") val passengerNumb: Int? = null
    ) : Parcelable

    /**
     * This nested DorreRoTrip is a different type from id.alderia.gits.api.model.DorreRoTrip;
     * inside this file the simple name resolves to the nested class. datetime is a list of
     * strings.
     */
    @Serializable
    @Parcelize
    data class DorreRoTrip(
        @SerialName("po_name") val poName: String? = null,
        @SerialName("po_image") val poImage: String? = null,
        @SerialName("vehicle_type") val vehicleType: String? = null,
        @SerialName("seat_type") val seatType: String? = null,
        @SerialName("from_city") val fromCity: String? = null,
        @SerialName("to_city") val toCity: String? = null,
        val datetime: List<String>? = null
    ) : Parcelable

    @Serializable
    @Parcelize
    data class PaymentMethod(
        val id: String? = null,
        var type: String? = null,
        val name: String? = null,
        val logo: String? = null
    ) : Parcelable
}
