/*
 * Holds the fields of a booking preview request, sent as JSON under the snake_case keys given by
 * each @SerialName, and carried between Android components as a Parcelable. writeToParcel writes
 * every property in a fixed order, and Creator.createFromParcel reads them back in that same order
 * as positional constructor arguments. Strings are written directly. Nullable numbers, booleans
 * and the trip list are each preceded by an int flag. Any property added, removed or reordered
 * must change both methods together, or later values are read from the wrong positions.
 */
package id.alderia.gits.api.model.book

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.api.model.belsalor.AirportTrip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When JSON is decoded, a key that is missing from the payload takes the default shown here.
 */
@Serializable
data class PreviewRequestBodyV2 (
    @SerialName("type")
    var type: String? = null,


    @SerialName("package_type")
    var packageType: String? = null,

    @SerialName("rental_zone_id")
    var rentalZoneId: String? = null,

    @SerialName("request_even_odd")
    var requestEvenOdd: Boolean = false,

    @SerialName("is_for_someone_else")
    var isForSomeoneElse: Boolean = false,

    @SerialName("name")
    var name: String? = null,

    @SerialName("email")
    var email: String? = null,

    @SerialName("phone")
    var phone: String? = null,

    @SerialName("car_id")
    var carId: String? = null,

    @SerialName("pickup_latitude")
    var pickupLatitude: Double? = null,

    @SerialName("pickup_longitude")
    var pickupLongitude: Double? = null,

    @SerialName("pickup_time")
    var pickupTime: String? = null,

    @SerialName("pickup_note")
    var pickupNote: String = "",

    @SerialName("pickup_address")
    var pickupAddress: String? = null,

    @SerialName("start_date")
    var startDate: String? = null,

    @SerialName("transmission")
    var transmission: String? = null,

    @SerialName("hour")
    var hour: Int = 0,

    @SerialName("promo_code")
    var promoCode: String? = "",

    @SerialName("end_date")
    var endDate: String? = null,

    @SerialName("self_pickup")
    var selfPickup: Boolean = true,

    @SerialName("trip_airport")
    var tripAirport: List<AirportTrip>? = null,

    @SerialName("is_insurance")
    var isInsurance: Boolean? = true,

    @SerialName("tipe_id")
    var tipeId: String? = null,

    @SerialName("identity_id")
    var identityId: String? = null,

    @SerialName("place_birth")
    var placeBirth: String? = null,

    @SerialName("date_birth")
    var dateBirth: String? = null,


    ):Parcelable{

    // Nullable values are preceded by a flag: 0 for null, 1 for a present value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(packageType)
        parcel.writeString(rentalZoneId)
        // Parcel is given booleans as ints, so true is written as 1 and false as 0, and the reader
        // turns any non-zero value back into true.
        parcel.writeInt(if (requestEvenOdd) 1 else 0)
        parcel.writeInt(if (isForSomeoneElse) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(carId)
        // Copying the var into a local lets Kotlin smart-cast it to a non-null Double, which it
        // will not do for a mutable property.
        val pickupLatitude = pickupLatitude
        if (pickupLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLatitude)
        }
        val pickupLongitude = pickupLongitude
        if (pickupLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLongitude)
        }
        parcel.writeString(pickupTime)
        parcel.writeString(pickupNote)
        parcel.writeString(pickupAddress)
        parcel.writeString(startDate)
        parcel.writeString(transmission)
        parcel.writeInt(hour)
        parcel.writeString(promoCode)
        parcel.writeString(endDate)
        parcel.writeInt(if (selfPickup) 1 else 0)
        // Writes a presence flag, then the size, then each AirportTrip through its own
        // writeToParcel. For example, two trips become 1, then 2, then two trip records, while
        // null becomes a single 0.
        val tripAirport = tripAirport
        if (tripAirport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripAirport.size)
            for (trip in tripAirport) {
                trip.writeToParcel(parcel, flags)
            }
        }
        // Three states use up to two ints: null is written as 0, true as 1 then 1, and false as 1
        // then 0.
        val isInsurance = isInsurance
        if (isInsurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInsurance) 1 else 0)
        }
        // These four strings come last and must stay in this order to match the final four reads
        // in createFromParcel.
        parcel.writeString(tipeId)
        parcel.writeString(identityId)
        parcel.writeString(placeBirth)
        parcel.writeString(dateBirth)
    }

    // Returns 0 because no special objects such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the parcel in writeToParcel's order, and each read fills the next constructor
    // parameter by position. A value written but not read, or read in the wrong order, shifts
    // every value after it.
    class Creator : Parcelable.Creator<PreviewRequestBodyV2> {
        override fun createFromParcel(parcel: Parcel): PreviewRequestBodyV2 {
            return PreviewRequestBodyV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size that was written sets the number of trips to read and the list's
                    // initial capacity.
                    val size = parcel.readInt()
                    val list = ArrayList<AirportTrip>(size)
                    for (i in 0 until size) {
                        list.add(AirportTrip.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Gives Android an array of the requested length with every element null.
         */
        override fun newArray(size: Int): Array<PreviewRequestBodyV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewRequestBodyV2> = Creator()
    }

}
