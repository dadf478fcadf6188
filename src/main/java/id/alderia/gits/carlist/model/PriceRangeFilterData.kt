/*
 * Stores a price range as two floats, from and to, and parcels them in that order.
 */
package id.alderia.gits.carlist.model

import android.os.Parcel
import android.os.Parcelable

data class PriceRangeFilterData(
    val from: Float,
    val to: Float,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes from before to. createFromParcel reads the floats back by position in that order, so
     * swapping the order on either side swaps the bounds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(from)
        parcel.writeFloat(to)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceRangeFilterData> {
            override fun createFromParcel(parcel: Parcel): PriceRangeFilterData {
                return PriceRangeFilterData(
                    parcel.readFloat(),
                    parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<PriceRangeFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
