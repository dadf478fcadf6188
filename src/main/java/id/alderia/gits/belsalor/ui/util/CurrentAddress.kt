/*
 * Holds a place as coordinates plus an id and address text, carries it through Android Parcels,
 * and compares instances by value. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: id, address, latitude, longitude. That order differs from the constructor's order.
 */
package id.alderia.gits.belsalor.ui.util

import android.os.Parcel
import android.os.Parcelable

class CurrentAddress(val latitude: Double, val longitude: Double, val id: String, val address: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrentAddress(id=$id, address=$address, latitude=$latitude, longitude=$longitude)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)             return true
        if (other !is CurrentAddress) return false

        if (id != other.id) return false
        if (address != other.address) return false
        // Using compareTo instead of == on doubles makes NaN equal to NaN and 0.0 differ from
        // -0.0. This matches Double.hashCode in hashCode, so equal objects keep equal hashes.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<CurrentAddress> {
        override fun createFromParcel(parcel: Parcel): CurrentAddress {
            val id  = parcel.readString()
            val address  = parcel.readString()
            val latitude  = parcel.readDouble()
            val longitude  = parcel.readDouble()
            // The !! holds for parcels written by writeToParcel, since every field there is a
            // non-null String; a parcel carrying a null string throws here.
            return CurrentAddress(latitude, longitude, id!!, address!!)
        }

        override fun newArray(size: Int): Array<CurrentAddress?> = arrayOfNulls(size)
    }

}
