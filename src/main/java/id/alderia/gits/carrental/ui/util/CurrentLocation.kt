/*
 * Holds a place as coordinates plus a name and address, and makes it Parcelable so it can be
 * passed in Android bundles and intents. writeToParcel and createFromParcel must keep the same
 * order: two strings, then longitude, then latitude. Swapping the order on either side would read
 * the wrong values. equals and hashCode use the same four fields, so equal locations hash alike.
 */
package id.alderia.gits.carrental.ui.util

import android.os.Parcel
import android.os.Parcelable

class CurrentLocation(
    val longitude : Double,
    val latitude: Double,
    val locationName : String,
    val address : String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationName)
        out.writeString(address)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
    }

    companion object CREATOR : Parcelable.Creator<CurrentLocation> {
        override fun createFromParcel(parcel: Parcel): CurrentLocation {
            val locationName = parcel.readString()
            val address = parcel.readString()
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            // Parcel strings come back nullable, and a null name or address throws here rather
            // than building a half-filled location.
            return CurrentLocation(longitude,latitude,locationName!!,address!!)
        }

        override fun newArray(size: Int): Array<CurrentLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CurrentLocation) return false

        if(this.locationName != other.locationName) return false
        if(this.address != other.address) return false
        if(this.longitude.compareTo(other.longitude) != 0) return false
        if(this.latitude.compareTo(other.latitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order equals checks them, each step multiplying the
        // running value by 31 before adding the next hash.
        var result = locationName.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }


    override fun toString(): String {
        return "CurrentLocation(" +
                "locationName=$locationName, " +
                "address=$address, " +
                "longitude=$longitude, " +
                "latitude=$latitude" +
                ")"
    }


}
