/*
 * Describes the JSON reply for a list of cars, with kotlinx.serialization mapping each snake_case
 * key onto a nullable property, and lets the same objects travel between Android components as
 * Parcelables. The reply nests a CarListResult, which holds a list of CarListData rows and a total
 * count, and each row carries its own Facility entries. Each class writes its fields in
 * writeToParcel and reads them back in its private Parcel constructor in exactly the same order. A
 * parent passes the same Parcel to its children's writeToParcel and CREATOR, so one flat stream
 * holds the whole tree.
 */
package id.alderia.gits.api.model.belsalor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarListAirportResponse(
    @SerialName("status")
    val status: Int?,
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: CarListResult?
): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads happen in parameter order,
     * which must match the write order in writeToParcel; swapping two lines would misread every
     * later field. For a status of 200 the stream holds 1 then 200, and for null it holds only 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) CarListResult.CREATOR.createFromParcel(parcel) else null
    )

    // Every nullable value is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(message)
        // The nested result is written straight into this parcel rather than through
        // writeParcelable, so no class name is stored and the constructor must call
        // CarListResult.CREATOR directly once it sees the flag.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    /**
     * No flag bits are set because none of these fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Serializable
    data class CarListResult(
        @SerialName("data")
        val data: List<CarListData>?,
        @SerialName("total_data")
        val totalData: Int?
    ) : Parcelable {
        /**
         * The data list is read as flag, element count, then that many CarListData records, so a
         * list of two cars reads as 1, 2, car, car. An empty list keeps its flag of 1 and a count
         * of 0, so it comes back as an empty list rather than null.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CarListData>(size).apply {
                    repeat(size) { add(CarListData.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Mirrors the constructor: data before totalData, each behind its own presence flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count goes before the elements because the CarListData records have no
                // terminator, and the reader needs it to know how many records to consume.
                parcel.writeInt(data.size)
                data.forEach { it.writeToParcel(parcel, flags) }
            }
            if (totalData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(totalData)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CarListResult> {
                override fun createFromParcel(parcel: Parcel): CarListResult = CarListResult(parcel)
                override fun newArray(size: Int): Array<CarListResult?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class CarListData(
        @SerialName("city")
        val city: String?,
        @SerialName("suitcase")
        val suitcase: Int?,
        @SerialName("seat")
        val seat: Int?,
        @SerialName("transmission")
        val transmission: List<String>?,
        @SerialName("price")
        val price: Double?,
        @SerialName("facility")
        val facility: List<Facility>?,
        @SerialName("car_id")
        val carId: String?,
        @SerialName("car_name")
        val carName: String?,
        @SerialName("car_image")
        val carImage: String?,
        @SerialName("rental_id")
        val rentalId: String?,
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("rental_rating")
        val rentalRating: Double?,
        @SerialName("num_order")
        val numOrder: Int?,
        @SerialName("is_owner_discount")
        val isOwnerDiscount: Boolean?,
        @SerialName("discount")
        val discount: Int?,
        @SerialName("price_after_discount")
        val priceAfterDiscount: Double?,
        @SerialName("is_promo_alderia")
        val isPromoAlderia: Boolean?,
        @SerialName("distance")
        val distance: Double?
    ): Parcelable {
        /**
         * Reads the eighteen properties in declaration order. Strings and the transmission list
         * need no flag because readString and createStringArrayList already return null when
         * writeString and writeStringList recorded a null. Booleans come back from an int, where
         * any nonzero value is true.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Uses the same flag, count and elements layout as the data list in CarListResult,
                // with each entry read through Facility.CREATOR.
                val size = parcel.readInt()
                ArrayList<Facility>(size).apply {
                    repeat(size) { add(Facility.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        /**
         * Any change to the field list must be made here and in the Parcel constructor together,
         * at the same position, or every following value shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(city)
            if (suitcase == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(suitcase)
            }
            if (seat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(seat)
            }
            // writeStringList records a null list itself, so no presence flag precedes it.
            parcel.writeStringList(transmission)
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
            if (facility == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(facility.size)
                facility.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(carId)
            parcel.writeString(carName)
            parcel.writeString(carImage)
            parcel.writeString(rentalId)
            parcel.writeString(rentalName)
            if (rentalRating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(rentalRating)
            }
            if (numOrder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numOrder)
            }
            // A Boolean takes two ints: the presence flag and then 1 or 0. True becomes 1, 1,
            // false becomes 1, 0, and null is a lone 0.
            if (isOwnerDiscount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isOwnerDiscount) 1 else 0)
            }
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(discount)
            }
            if (priceAfterDiscount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(priceAfterDiscount)
            }
            if (isPromoAlderia == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isPromoAlderia) 1 else 0)
            }
            // Distance is written last, so inside a data list the next car's city begins
            // immediately after it.
            if (distance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(distance)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CarListData> {
                override fun createFromParcel(parcel: Parcel): CarListData = CarListData(parcel)
                override fun newArray(size: Int): Array<CarListData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The outer CREATOR is the entry point for unparcelling the whole reply. It delegates to the
     * private constructor, which in turn reaches the nested creators.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarListAirportResponse> {
            override fun createFromParcel(parcel: Parcel): CarListAirportResponse {
                return CarListAirportResponse(parcel)
            }

            override fun newArray(size: Int): Array<CarListAirportResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
