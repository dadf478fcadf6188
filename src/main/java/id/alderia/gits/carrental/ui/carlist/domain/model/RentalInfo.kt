/*
 * Pairs a rental id with its name and makes the pair Parcelable. Both strings are written in order
 * and read back in the same order through CREATOR.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RentalInfo(
    val idRental: String,
    val rentalName: String
) : Parcelable {
    /**
     * Both values are non-null, so the !! calls throw if the parcel holds null at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * idRental must be written before rentalName because the constructor reads them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idRental)
        parcel.writeString(rentalName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalInfo> {
        override fun createFromParcel(parcel: Parcel): RentalInfo {
            return RentalInfo(parcel)
        }

        override fun newArray(size: Int): Array<RentalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
