/*
 * Goes to and from JSON through kotlinx.serialization with snake_case keys, and through an Android
 * Parcel written by hand. writeToParcel writes all 21 properties with writeValue in constructor
 * order, and createFromParcel reads them back with readValue in that same order, casting each one
 * to its property type. The two sequences must stay aligned, so a new property has to be added to
 * both at the same position.
 */
package id.alderia.gits.api.model.belsalor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One airport transfer leg as booked: the car picked from the airport car list, where and when it
 * is picked up, and what booking detail adds to it (flight, airline, special request).
 */
@Serializable
data class AirportTrip(
    @SerialName("back_trip")
    var backTrip: Int? = null,
    @SerialName("car_id")
    var carID: String? = null,
    @SerialName("car_name")
    var carName: String? = null,
    @SerialName("total_car")
    var totalCar: Int? = null,
    @SerialName("type_search")
    var typeSearch: String? = null,
    @SerialName("pickup_latitude")
    var pickupLatitude: Double? = null,
    @SerialName("pickup_longitude")
    var pickupLongitude: Double? = null,
    @SerialName("time_human")
    var timeHuman: String? = null,
    @SerialName("pickup_address")
    var pickupAddress: String? = null,
    @SerialName("airport_id")
    var airportId: String? = null,
    @SerialName("airport_name")
    var airportName: String? = null,
    @SerialName("date")
    var date: String? = null,
    @SerialName("pickup_time")
    var pickupTime: String? = null,
    @SerialName("rental_name")
    var rentalName: String? = null,
    @SerialName("distance")
    var distance: Double? = null,
    @SerialName("discount")
    var discount: Int? = null,
    @SerialName("rental_price")
    var rentalPrice: Long? = null,
    @SerialName("rental_amount")
    var rentalAmount: Long? = null,
    @SerialName("airline_id")
    var airlineId: String? = null,
    @SerialName("flight_no")
    var flightNo: String? = null,
    @SerialName("special_request")
    var specialRequest: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no value in the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so a null, for example a flightNo not yet
        // entered, is written as a null tag and read back as null.
        listOf<Any?>(
            backTrip, carID, carName, totalCar, typeSearch, pickupLatitude, pickupLongitude, timeHuman,
            pickupAddress, airportId, airportName, date, pickupTime, rentalName, distance, discount,
            rentalPrice, rentalAmount, airlineId, flightNo, specialRequest
        ).forEach { parcel.writeValue(it) }
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field that Android
     * looks up to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<AirportTrip> {
        override fun createFromParcel(parcel: Parcel): AirportTrip {
            // readValue needs a class loader, although every value here is a boxed number or a
            // string.
            val loader = AirportTrip::class.java.classLoader
            // Each next() reads the following value, so the order of the constructor's arguments
            // is the read order. Reordering two fields of the same type, such as airportId and
            // airportName, would swap their values silently, while a type mismatch throws
            // ClassCastException at the cast.
            fun next(): Any? = parcel.readValue(loader)
            return AirportTrip(
                next() as Int?, next() as String?, next() as String?, next() as Int?, next() as String?,
                next() as Double?, next() as Double?, next() as String?, next() as String?, next() as String?,
                next() as String?, next() as String?, next() as String?, next() as String?, next() as Double?,
                next() as Int?, next() as Long?, next() as Long?, next() as String?, next() as String?,
                next() as String?
            )
        }

        /**
         * Android calls this to size arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<AirportTrip?> = arrayOfNulls(size)
    }
}
