/*
 * Defines a trip booking record that travels two ways: as JSON through kotlinx.serialization, with
 * each property bound to the snake_case key in its @SerialName, and as an Android Parcel between
 * components. writeToParcel writes every property in constructor order, and Creator rebuilds a
 * Trip by reading the same values back positionally through the primary constructor. No field
 * names are stored in the parcel, so both sides must keep the same order. The nullable
 * totalPayment is the only field that carries an extra int flag, and both sides must handle that
 * flag identically.
 */
package id.alderia.gits.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing from the JSON, the declared default is used. The coordinates and quantity
 * therefore come out as 0.0 and 0 instead of null, while the other fields stay null.
 */
@Serializable
data class Trip (

    @SerialName("user_id"                   ) var userId                 : String? = null,
    @SerialName("address"                   ) var address                : String? = null,
    @SerialName("address_latitude"          ) var addressLatitude        : Double  = 0.0,
    @SerialName("address_longitude"         ) var addressLongitude       : Double  = 0.0,
    @SerialName("airline_id"                ) var airlineId              : String? = null,
    @SerialName("car_id"                    ) var carId                  : String? = null,
    @SerialName("car_name"                  ) var carName                : String? = null,
    @SerialName("rental_name"               ) var rentalName             : String? = null,
    @SerialName("contact_detail_email"      ) var contactDetailEmail     : String? = null,
    @SerialName("contact_detail_name"       ) var contactDetailName      : String? = null,
    @SerialName("contact_detail_phone"      ) var contactDetailPhone     : String? = null,
    @SerialName("contact_detail_title"      ) var contactDetailTitle     : String? = null,
    @SerialName("flight_number"             ) var flightNumber           : String? = null,
    @SerialName("life_insurance"            ) var lifeInsurance          : List<String>? = arrayListOf(),
    @SerialName("orderer_email"             ) var ordererEmail           : String? = null,
    @SerialName("orderer_name"              ) var ordererName            : String? = null,
    @SerialName("orderer_phone_number"      ) var ordererPhoneNumber     : String? = null,
    @SerialName("pickup_date"               ) var pickupDate             : String? = null,
    @SerialName("pickup_notes"              ) var pickupNotes            : String? = null,
    @SerialName("pickup_time"               ) var pickupTime             : String? = null,
    @SerialName("promo_code"                ) var promoCode              : String? = null,
    @SerialName("quantity"                  ) var quantity               : Int     = 0,
    @SerialName("special_request"           ) var specialRequest         : String? = null,
    @SerialName("trip_type"                 ) var tripType               : String? = null,
    @SerialName("total_payment"             ) var totalPayment           : Double? = null,
    @SerialName("airport_address"           ) var airportAddress         : String? = null,
    @SerialName("airport_id"                ) var airportId              : String? = null

) : Parcelable {

    // Values go out strictly in constructor order because createFromParcel passes its reads to the
    // constructor by position. Adding, removing or reordering a field here without the same change
    // in Creator shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(address)
        parcel.writeDouble(addressLatitude)
        parcel.writeDouble(addressLongitude)
        parcel.writeString(airlineId)
        parcel.writeString(carId)
        parcel.writeString(carName)
        parcel.writeString(rentalName)
        parcel.writeString(contactDetailEmail)
        parcel.writeString(contactDetailName)
        parcel.writeString(contactDetailPhone)
        parcel.writeString(contactDetailTitle)
        parcel.writeString(flightNumber)
        // writeStringList accepts a null list. createStringArrayList then returns null, so a null
        // lifeInsurance round-trips as null rather than as an empty list.
        parcel.writeStringList(lifeInsurance)
        parcel.writeString(ordererEmail)
        parcel.writeString(ordererName)
        parcel.writeString(ordererPhoneNumber)
        parcel.writeString(pickupDate)
        parcel.writeString(pickupNotes)
        parcel.writeString(pickupTime)
        parcel.writeString(promoCode)
        // Primitive non-null fields such as quantity and the two coordinates are written directly,
        // with no presence flag.
        parcel.writeInt(quantity)
        parcel.writeString(specialRequest)
        parcel.writeString(tripType)
        // A leading 0 marks a missing total payment, 1 is followed by the value
        val totalPayment = this.totalPayment
        if (totalPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPayment)
        }
        parcel.writeString(airportAddress)
        parcel.writeString(airportId)
    }

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Each argument is read in exactly the order writeToParcel wrote it. The totalPayment argument
    // reads its flag int first and reads a double only when the flag is non-zero. A written 0
    // therefore yields null and consumes nothing further, and a written 1 followed by 12.5 yields
    // 12.5.
    class Creator : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * The framework fills the returned array when it unparcels arrays of Trip, so every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }

}
