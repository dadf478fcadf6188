/*
 * Defines a car-rental package model that is decoded from JSON by kotlinx.serialization and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in declaration order, and Creator.createFromParcel rebuilds the object by reading them
 * back in that same order. Because a Parcel has no field names, both methods must be changed
 * together whenever a field is added, removed or reordered.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is bound to a snake_case JSON key through SerialName, so renaming a Kotlin
 * property does not change the wire format.
 */
@Serializable
data class PackageModelV2(
    @SerialName("package_id")
    val packageId: String?,
    @SerialName("hour_per_day")
    val hourPerDay: Int?,
    @SerialName("basic_price_weekday")
    val basicPriceWeekday: Double?,
    @SerialName("basic_price_weekend")
    val basicPriceWeekend: Double?,
    @SerialName("price_count")
    val priceCount: Double?,
    @SerialName("is_owner_discount")
    val isOwnerDiscount: Boolean?,
    @SerialName("price_count_after_discount")
    val priceCountAfterDiscount: Double?,
    @SerialName("total_price")
    val totalPrice: Double?,
    @SerialName("discount")
    val discount: Int?,
    @SerialName("package_type")
    val packageType: String?,
    @SerialName("facility")
    val facility: List<String>?
): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings and the string list go in without a presence flag, because writeString and
        // writeStringList carry their own null marker.
        parcel.writeString(packageId)
        if (hourPerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourPerDay)
        }
        if (basicPriceWeekday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceWeekday)
        }
        if (basicPriceWeekend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceWeekend)
        }
        if (priceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCount)
        }
        if (isOwnerDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after its flag, so a non-null false writes 1 then 0.
            parcel.writeInt(if (isOwnerDiscount) 1 else 0)
        }
        if (priceCountAfterDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCountAfterDiscount)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(packageType)
        parcel.writeStringList(facility)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PackageModelV2> = Creator()
    }

    class Creator : Parcelable.Creator<PackageModelV2> {
        override fun createFromParcel(parcel: Parcel): PackageModelV2 {
            // Each flag is read before its value, so a null hourPerDay consumes only its flag int,
            // and the next readInt is basicPriceWeekday's flag.
            return PackageModelV2(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PackageModelV2?> {
            // The array is pre-filled with nulls for the framework to populate.
            return arrayOfNulls(size)
        }
    }

}
