/*
 * Holds a car type id and name as a Parcelable pair, written and read back as two strings in the
 * same order.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CarType(
    val carTypeId: String,
    val carTypeName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carTypeId)
        parcel.writeString(carTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarType> {
        override fun createFromParcel(parcel: Parcel): CarType {
            // Both fields are non-null, so a parcel written by writeToParcel holds strings here.
            // The !! throws if a null string is read instead.
            return CarType(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarType?> {
            return arrayOfNulls(size)
        }
    }
}
