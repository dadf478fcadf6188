/*
 * Holds one car variant offer decoded from JSON, with identity, images, location and distance,
 * booking limits, delivery fee, transmissions, two optional packages, and stock and year strings.
 * Each property is bound to a snake_case key through @SerialName. The same object can also pass
 * through an Android Parcel. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel rebuilds the object by reading them back in exactly that order, so the
 * two must always be edited together. The nested package objects are written and read through
 * their own writeToParcel and CREATOR.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarVariantDataV2(
    @SerialName("car_id")
    val carId: String?,
    @SerialName("car_name")
    val carName: String?,
    @SerialName("car_image")
    val carImage: List<String>?,
    @SerialName("distance")
    val distance: Double?,
    @SerialName("car_latitude")
    val carLatitude: Double?,
    @SerialName("car_longitude")
    val carLongitude: Double?,
    @SerialName("car_address")
    val carAddress: String?,
    @SerialName("booking_duration")
    val bookingDuration: Int?,
    @SerialName("min_year")
    val minYear: Int?,
    @SerialName("max_year")
    val maxYear: Int?,
    @SerialName("delivery_fee")
    val deliveryFee: Double?,
    @SerialName("transmission")
    val transmission: List<String>?,
    @SerialName("package_car_only")
    val packageCarOnly: PackageCarDetailCarOnly?,
    @SerialName("package_car_driver")
    val packageCarDriver: PackageModelCarWithDriver?,
    @SerialName("car_stock")
    val carStock: String?,
    @SerialName("car_lowest_year")
    val carLowestYear: String?,
    @SerialName("car_highest_year")
    val carHighestYear: String?,
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString and writeStringList encode null themselves, so strings and string lists need
        // no separate presence flag here.
        parcel.writeString(carId)
        parcel.writeString(carName)
        parcel.writeStringList(carImage)
        // For example, a distance of 2.5 writes the int 1 followed by the double 2.5. A null
        // distance writes only the int 0, so the reader must check the flag before reading a
        // double.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        if (carLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(carLatitude)
        }
        if (carLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(carLongitude)
        }
        parcel.writeString(carAddress)
        if (bookingDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingDuration)
        }
        if (minYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minYear)
        }
        if (maxYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxYear)
        }
        if (deliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee)
        }
        parcel.writeStringList(transmission)
        // Each nested package is written inline after its flag with its own writeToParcel, and the
        // same flags are passed through.
        if (packageCarOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageCarOnly.writeToParcel(parcel, flags)
        }
        if (packageCarDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageCarDriver.writeToParcel(parcel, flags)
        }
        // These three year-related values are strings, separate from the Int minYear and maxYear
        // written above, and rely on writeString's own null handling.
        parcel.writeString(carStock)
        parcel.writeString(carLowestYear)
        parcel.writeString(carHighestYear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarVariantDataV2> = object : Parcelable.Creator<CarVariantDataV2> {
            // A Parcel carries no field names, so reads must follow the write order exactly.
            // Reordering a field, or adding one on only one side, shifts every later read and
            // corrupts the rest of the object.
            override fun createFromParcel(parcel: Parcel): CarVariantDataV2 {
                return CarVariantDataV2(
                    carId = parcel.readString(),
                    carName = parcel.readString(),
                    carImage = parcel.createStringArrayList(),
                    distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    carLatitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    carLongitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    carAddress = parcel.readString(),
                    bookingDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    minYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    maxYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    deliveryFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    transmission = parcel.createStringArrayList(),
                    packageCarOnly = if (parcel.readInt() == 0) null else PackageCarDetailCarOnly.CREATOR.createFromParcel(parcel),
                    packageCarDriver = if (parcel.readInt() == 0) null else PackageModelCarWithDriver.CREATOR.createFromParcel(parcel),
                    carStock = parcel.readString(),
                    carLowestYear = parcel.readString(),
                    carHighestYear = parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, which Parcel uses when it
            // reads arrays of this type.
            override fun newArray(size: Int): Array<CarVariantDataV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
