/*
 * Carries a facility's name and note, both nullable, for kotlinx serialization and for Android
 * Parcel transfer between components.
 */
package id.alderia.gits.api.model.belsalor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Facility(
    val name: String?,
    val note: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facility> = object : Parcelable.Creator<Facility> {
            override fun createFromParcel(parcel: Parcel): Facility {
                // Reads name then note, the same order writeToParcel writes them; changing the
                // order on one side alone would swap the two values.
                return Facility(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Facility?> {
                return arrayOfNulls(size)
            }
        }
    }


}
