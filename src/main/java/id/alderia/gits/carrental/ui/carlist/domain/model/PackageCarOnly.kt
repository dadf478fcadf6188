/*
 * Holds a package's delivery, price and discount values and flattens them into an Android Parcel
 * so the object can be passed between components. The Parcel constructor and writeToParcel are a
 * matched pair: they must visit the same fields in the same order, or every field after the first
 * mismatch is read from the wrong bytes. CREATOR rebuilds an instance by calling that constructor,
 * and newArray supplies typed arrays.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PackageCarOnly(
    val deliveryFee: Double?,
    val isDelivery: Boolean?,
    val isSelfPickup: Boolean?,
    val additionalRequirement: ArrayList<AdditionalRequirement>?,
    val basicPriceWeekday: Double?,
    val basicPriceWeekend: Double?,
    val discount: Int?,
    val isOwnerDiscount: Boolean?,
    val packageDay: String?,
    val packageId: String?,
    val packagePrice: String?,
    val priceCount: Double?,
    val priceCountAfterDiscount: Double?,
    val totalPrice: Double?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 means null, otherwise the value follows.
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            // Booleans are read back as true for any nonzero int, which matches the 1 or 0 that
            // writeToParcel stores.
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<AdditionalRequirement>().apply {
                val size = parcel.readInt()
                var i = 0
                while (i != size) {
                    add(
                        i,
                        AdditionalRequirement.CREATOR.createFromParcel(parcel)
                    )
                    i++
                }
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // The three strings just before this carry no flag, because readString itself returns
            // null when null was written.
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        }
    ) {
    }

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes fields in exactly the order the Parcel constructor reads them; any added field
        // needs a matching step at the same position on both sides.
        if (deliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee!!)
        }
        if (isDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // compareTo(false) gives 1 for true and 0 for false. So true writes 1 then 1, false
            // writes 1 then 0, and null writes only 0.
            parcel.writeInt(isDelivery!!.compareTo(false))
        }
        if (isSelfPickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSelfPickup!!.compareTo(false))
        }
        if (additionalRequirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many creator calls to make. Each
            // element then writes itself with the same flags.
            parcel.writeInt(additionalRequirement.size)
            with(additionalRequirement.iterator()) {
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (basicPriceWeekday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceWeekday!!)
        }
        if (basicPriceWeekend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceWeekend!!)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount!!)
        }
        if (isOwnerDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOwnerDiscount!!.compareTo(false))
        }
        // Strings skip the presence flag because writeString accepts null and records it.
        parcel.writeString(packageDay)
        parcel.writeString(packageId)
        parcel.writeString(packagePrice)
        if (priceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCount!!)
        }
        if (priceCountAfterDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCountAfterDiscount!!)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice!!)
        }
    }

    /**
     * Returns 0 to report that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android unmarshalling looks up a static field named CREATOR; naming the companion CREATOR
     * makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<PackageCarOnly> {
        override fun createFromParcel(parcel: Parcel): PackageCarOnly {
            return PackageCarOnly(parcel)
        }

        override fun newArray(size: Int): Array<PackageCarOnly?> {
            return arrayOfNulls(size)
        }
    }
}
