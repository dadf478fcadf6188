/*
 * Carries an id paired with a date string through a Parcel, so arrays of it can go into dialog
 * arguments and come back as equal values. Equality and hashing use both fields, and the parcel
 * holds id then date, read back in that same order.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.os.Parcel
import android.os.Parcelable

class DateWithId(
    val id: String,
    val date: String
) : Parcelable {

    override fun toString(): String = "DateWithId(id=$id, date=$date)"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateWithId) return false

        if (id != other.id) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
    }

    class DateWithIdCreator : Parcelable.Creator<DateWithId> {
        override fun createFromParcel(parcel: Parcel): DateWithId {
            // Reads in write order; a null string in the parcel makes !! throw
            // NullPointerException.
            return DateWithId(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DateWithId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateWithId> = DateWithIdCreator()
    }
}
