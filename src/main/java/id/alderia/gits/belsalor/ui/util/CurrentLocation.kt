/*
 * Carries an address with its longitude and latitude across Android Parcels and compares instances
 * by value. Fields are written and read in the order address, longitude, latitude, and reading
 * relies on that order.
 */
package id.alderia.gits.belsalor.ui.util

import android.os.Parcel
import android.os.Parcelable

class CurrentLocation(val address : String, val longitude : Double, val latitude : Double) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentLocation> {
        override fun createFromParcel(parcel: Parcel): CurrentLocation {
            val address = parcel.readString()
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()

            // address!! relies on the string written by writeToParcel, which is never null for
            // this class.
            return CurrentLocation(address!!, longitude, latitude)
        }

        override fun newArray(size: Int): Array<CurrentLocation?> = arrayOfNulls(size)
    }

    /**
     * Each field is folded in with the multiplier 31, using the same fields as equals, so equal
     * locations hash alike.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrentLocation(address=$address, longitude=$longitude, latitude=$latitude)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentLocation) return false

        if (address != other.address) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false

        return true
    }


}
