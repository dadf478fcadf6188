/*
 * Holds one car-with-driver rental package, decoded from snake_case JSON keys by
 * kotlinx.serialization and passed between Android components as a Parcelable. Every field is
 * nullable, so the Parcel format writes an int presence flag before each numeric or boolean value.
 * Strings and the list are written without a flag. writeToParcel and the Parcel constructor must
 * read and write the fields in the same order and with the same types, or every later field is
 * misread.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageModelCarWithDriver(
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

    val discount: Int?,

    @SerialName("total_price")
    val totalPrice: Double?,

    @SerialName("package_type")
    val packageType: String?,

    val facility: List<String>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For each flagged field the
     * first readInt is the flag, and the value is read only when the flag is nonzero. For example,
     * a null discount was written as a single 0, so no value read follows it and the next field
     * starts at the correct position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        // Flag-then-value pattern: hourPerDay = 8 is written as 1 then 8, and null is written as 0
        // alone.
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
            // The Boolean travels as an int, 1 or 0, and the constructor turns it back with != 0.
            parcel.writeInt(if (isOwnerDiscount) 1 else 0)
        }
        if (priceCountAfterDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCountAfterDiscount)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        // writeString and writeStringList accept null themselves, which is why these fields need
        // no flag; readString and createStringArrayList return null for them.
        parcel.writeString(packageType)
        parcel.writeStringList(facility)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageModelCarWithDriver> =
            object : Parcelable.Creator<PackageModelCarWithDriver> {
                override fun createFromParcel(parcel: Parcel): PackageModelCarWithDriver {
                    return PackageModelCarWithDriver(parcel)
                }

                // Returns a null-filled array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<PackageModelCarWithDriver?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
