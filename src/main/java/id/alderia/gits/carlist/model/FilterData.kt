/*
 * Holds one filter option as an id/value pair and parcels both strings in declaration order.
 */
package id.alderia.gits.carlist.model

import android.os.Parcel
import android.os.Parcelable

data class FilterData(
    val id: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterData> {
            // Reads the strings back in the same order writeToParcel wrote them; a null string
            // read here throws NullPointerException through !!.
            override fun createFromParcel(parcel: Parcel): FilterData = FilterData(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
        }
    }
}
