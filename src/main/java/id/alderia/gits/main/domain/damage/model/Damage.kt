/*
 * Holds one damage report for a car and writes its Parcelable support by hand, so reports can be
 * passed between Android components.
 */
package id.alderia.gits.main.domain.damage.model

import android.os.Parcel
import android.os.Parcelable

data class Damage(
    val carId: String,
    var damageId: String,
    var description: String,
    var photo: String,
    var photoId: String,
    var date: String,
    val position: String,
    val isSelfReport: Boolean,
    val isCanEdit: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each !! throws if a null
     * string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(carId)
            writeString(damageId)
            writeString(description)
            writeString(photo)
            writeString(photoId)
            writeString(date)
            writeString(position)
            // Booleans are written as ints, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            writeInt(if (isSelfReport) 1 else 0)
            writeInt(if (isCanEdit) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is named CREATOR because Android looks up that static field to rebuild Damage objects
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Damage> {
        override fun createFromParcel(parcel: Parcel): Damage {
            return Damage(parcel)
        }

        override fun newArray(size: Int): Array<Damage?> {
            return arrayOfNulls(size)
        }
    }
}
