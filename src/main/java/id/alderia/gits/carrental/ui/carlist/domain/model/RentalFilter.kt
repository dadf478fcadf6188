/*
 * Collects optional date, pickup location, car and sort choices, each defaulting to null so
 * callers set only what they need, and makes them Parcelable. The Parcel constructor passes all 21
 * values positionally and must mirror writeToParcel's order exactly. Strings are written directly,
 * while numbers, nested Parcelables, the sort list and the single sort enums each get a leading 0
 * or 1 presence flag. Enums travel as their constant names.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RentalFilter(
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
    val modelName: String? = null,
    val modelId: String? = null,
    val variantId: String? = null,
    val transmission: String? = null,
    val isPromo: Int? = null,
    val sortList: List<RentalSortState>? = null,
    val ratingSort: RentalRatingSortState? = null,
    val priceSort: RentalPriceSortState? = null,
    val rental: String? = null
) : Parcelable {
    // Each nullable non-string value is preceded by an int flag: 0 means null, otherwise the value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // Brand and ModelVariant are read in place by their own creators, so their bytes sit
            // inline between the surrounding fields.
            0 -> null
            else -> Brand.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> ModelVariant.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<RentalSortState>().apply {
                val size = parcel.readInt()
                var i = 0
                while (i != size) {
                    // valueOf needs an exact constant name and throws IllegalArgumentException for
                    // any other string, so renaming a RentalSortState constant breaks reading
                    // names written under the old one.
                    add(
                        i,
                        RentalSortState.valueOf(parcel.readString()!!)
                    )
                    i++
                }
            }
        },
        when (parcel.readInt()) {
            // The rating and price sorts use the same scheme as the list entries: a flag, then the
            // enum name, turned back into a constant with valueOf.
            0 -> null
            else -> RentalRatingSortState.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> RentalPriceSortState.valueOf(parcel.readString()!!)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // For example, hour = 10 writes 1 then 10, while hour = null writes a single 0 and nothing
        // more.
        if (hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hour!!)
        }
        if (pickupLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLatitude!!)
        }
        if (pickupLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLongitude!!)
        }
        parcel.writeString(pickupAddress)
        parcel.writeString(pickupTime)
        parcel.writeString(type)
        parcel.writeString(packageType)
        parcel.writeString(delivery)
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the flag, which is where its
            // creator expects them on read.
            brand.writeToParcel(parcel, flags)
        }
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(modelName)
        parcel.writeString(modelId)
        parcel.writeString(variantId)
        parcel.writeString(transmission)
        if (isPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPromo!!)
        }
        if (sortList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the names so the reader's loop stops after exactly that many
            // entries; an empty list writes flag 1 and size 0.
            parcel.writeInt(sortList.size)
            with(sortList.iterator()) {
                forEach {
                    // Only the constant name is stored, not the ordinal, so reordering constants
                    // does not change what is read back.
                    parcel.writeString(it.name)
                }
            }
        }
        if (ratingSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ratingSort.name)
        }
        if (priceSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(priceSort.name)
        }
        // rental is written last, matching the final readString in the Parcel constructor.
        parcel.writeString(rental)
    }

    /**
     * Returns 0 to report that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalFilter> {
        override fun createFromParcel(parcel: Parcel): RentalFilter {
            return RentalFilter(parcel)
        }

        override fun newArray(size: Int): Array<RentalFilter?> {
            return arrayOfNulls(size)
        }
    }
}
