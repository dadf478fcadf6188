/*
 * Pairs a date string with a type label and makes the pair Parcelable for Android bundles, with
 * value equality on both fields. The parcel holds strDate then recentType, and createFromParcel
 * reads them back in that order.
 */
package id.alderia.gits.carrental.ui.util

import android.os.Parcel
import android.os.Parcelable

class DateRental(
        val strDate : String,
    val recentType : String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(strDate)
        out.writeString(recentType)
    }


   companion object CREATOR : Parcelable.Creator<DateRental> {
        override fun createFromParcel(parcel: Parcel): DateRental {
            // Arguments are evaluated left to right, so the first string read becomes strDate; a
            // null in either one throws.
            return DateRental(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DateRental?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DateRental(" +
                "strDate=$strDate, " +
                "recentType=$recentType" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRental) return false

        if (this.strDate != other.strDate) return false
        if (this.recentType != other.recentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal pairs give equal hashes because both fields feed the 31-based mix.
        var result = strDate.hashCode()
        result = 31 * result + recentType.hashCode()
        return result
    }


}
