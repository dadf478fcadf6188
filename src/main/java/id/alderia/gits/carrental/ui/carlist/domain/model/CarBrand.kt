/*
 * Pairs a brand id with its display name and parcels them as two positional strings, id first.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CarBrand(
    val brandId: String,
    val brandName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBrand> = CarBrandCreator()
    }
    class CarBrandCreator : Parcelable.Creator<CarBrand> {
        override fun createFromParcel(parcel: Parcel): CarBrand {
            // Arguments are evaluated left to right, so the first read becomes brandId and the
            // second becomes brandName, matching writeToParcel. !! fails on a null read.
            return CarBrand(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarBrand?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandId)
        dest.writeString(brandName)
    }
}
