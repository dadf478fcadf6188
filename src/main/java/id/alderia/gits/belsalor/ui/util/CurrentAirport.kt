/*
 * Holds an airport's name, id and coordinates, parcelled for passing between Android components
 * and compared by value. Both writeToParcel and createFromParcel use the parcel order name,
 * longitude, latitude, id. The constructor takes longitude before latitude, so swapped arguments
 * would silently swap the coordinates.
 */
package id.alderia.gits.belsalor.ui.util

import android.os.Parcel
import android.os.Parcelable

class CurrentAirport(val longitude: Double, val latitude: Double, val name: String, val id: String ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentAirport> {
        override fun createFromParcel(parcel: Parcel): CurrentAirport {
            val name = parcel.readString()
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val id = parcel.readString()

            // Arguments are passed by position: longitude first, then latitude, then name and id.
            return CurrentAirport(longitude, latitude, name!!, id!!)
        }

        override fun newArray(size: Int): Array<CurrentAirport?> = arrayOfNulls(size)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrentAirport(name=$name, longitude=$longitude, latitude=$latitude, id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentAirport) return false

        if (name != other.name) return false
        // Doubles are compared with compareTo, which treats NaN as equal to itself, in step with
        // Double.hashCode.
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (id != other.id) return false

        return true
    }

}
