/*
 * Describes a rental package with driver (hours per day, package type and id, extra requirements,
 * weekday and weekend base prices, discount and computed price totals) in a form Android can pass
 * through a Parcel. writeToParcel writes each field in declaration order, and
 * CREATOR.createFromParcel reads them back positionally in that same order. The
 * additionalRequirement list is stored as a presence flag, then a count, then each
 * AdditionalRequirement written by its own writeToParcel, so its length travels with it.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so a partly filled package can be built with named arguments.
 */
data class PackageCarDriver(
    val hourPerDay: Int? = null,
    val packageType: String? = null,
    val additionalRequirement: ArrayList<AdditionalRequirement>? = null,
    val basicPriceWeekday: Double? = null,
    val basicPriceWeekend: Double? = null,
    val discount: Int? = null,
    val isOwnerDiscount: Boolean? = null,
    val packageDay: String? = null,
    val packageId: String? = null,
    val packagePrice: String? = null,
    val priceCount: Double? = null,
    val priceCountAfterDiscount: Double? = null,
    val totalPrice: Double? = null

) : Parcelable{

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hourPerDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourPerDay)
        }
        parcel.writeString(packageType)
        // Example: a list of two requirements writes 1, then 2, then both requirements. An empty
        // list writes 1 and 0 and reads back as an empty list, not null.
        if (additionalRequirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalRequirement.size)
            for (requirement in additionalRequirement) {
                requirement.writeToParcel(parcel, flags)
            }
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
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        // The Boolean becomes ints. Null writes 0, true writes 1 then 1, and false writes 1 then
        // 0. The reader maps a nonzero second int to true.
        if (isOwnerDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwnerDiscount) 1 else 0)
        }
        parcel.writeString(packageDay)
        parcel.writeString(packageId)
        // packagePrice is a String, unlike the Double price fields, so it goes through writeString
        // with no presence flag.
        parcel.writeString(packagePrice)
        if (priceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCount)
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageCarDriver> {
        override fun createFromParcel(parcel: Parcel): PackageCarDriver {
            return PackageCarDriver(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // This count sizes the list, and repeat reads exactly that many requirements,
                    // so the next presence flag is read at the right position.
                    val size = parcel.readInt()
                    val list = ArrayList<AdditionalRequirement>(size)
                    repeat(size) { list.add(AdditionalRequirement.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PackageCarDriver?> {
            return arrayOfNulls(size)
        }
    }
}
