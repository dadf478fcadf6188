/*
 * Parcelable value that carries an address with its id and coordinates between Android components.
 * writeToParcel and createFromParcel must use the same field order: id, address, latitude,
 * longitude.
 */
package id.alderia.gits.dashboard.ui.util

import android.os.Parcel
import android.os.Parcelable

data class CurrentAddress(
    val id: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(address)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentAddress> {
        override fun createFromParcel(parcel: Parcel): CurrentAddress {
            return CurrentAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CurrentAddress?> {
            return arrayOfNulls(size)
        }
    }

}
