/*
 * Carries car search criteria (rental dates, hour count, pickup location and time, car type,
 * package, delivery, brand, model, transmission and rental) as a value of vals that Android can
 * pass through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Brand and ModelVariant are nested by calling their own writeToParcel and CREATOR at
 * the current parcel position.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so CarFilter() means no criterion is set, and the data class
 * copy() can change one criterion while keeping the rest.
 */
data class CarFilter(
    val startDate: String? = null,
    val endDate: String? = null,
    val hour: Int? = null,

    val pickupLatitude: Double? = null,
    val pickupLongitude: Double? = null,
    val pickupAddress: String? = null,
    val pickupTime: String? = null,

    val type: String? = null,
    val packageType: String? = null,
    val delivery: String? = null,
    val brand: Brand? = null,
    val model: ModelVariant? = null,
    val transmission: String? = null,

    val rentalId: String? = null,
    val rentalName: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Example: hour = 3 writes the ints 1 then 3, while hour = null writes only 0. The reader
        // must check the flag before it reads a value.
        if (hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hour)
        }
        if (pickupLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLatitude)
        }
        if (pickupLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLongitude)
        }
        parcel.writeString(pickupAddress)
        parcel.writeString(pickupTime)
        parcel.writeString(type)
        parcel.writeString(packageType)
        parcel.writeString(delivery)
        // Brand writes its own fields right after the flag, so the reader hands the parcel to
        // Brand.CREATOR at that same position.
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(transmission)
        parcel.writeString(rentalId)
        parcel.writeString(rentalName)
    }

    /**
     * Returning 0 reports that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarFilter> {
        override fun createFromParcel(parcel: Parcel): CarFilter {
            // The constructor arguments are positional and follow writeToParcel's order. Adding a
            // field on one side only shifts every later read and gives wrong values.
            return CarFilter(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ModelVariant.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CarFilter?> {
            return arrayOfNulls(size)
        }
    }
}
