/*
 * Holds one requirement's text fields and implements Parcelable by hand so it can travel in a
 * Bundle or Intent. A Parcel stores values by position without names, so writeToParcel and
 * createFromParcel must agree on the order: description, id, name, type, uploadType.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalRequirement(
    val description: String?,
    val id: String?,
    val name: String?,
    val type: String?,
    val uploadType: String?
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalRequirement> = AdditionalRequirementCreator()
    }
    class AdditionalRequirementCreator: Parcelable.Creator<AdditionalRequirement>{
        override fun createFromParcel(parcel: Parcel): AdditionalRequirement {
            // All fields are nullable, so a null written by writeString reads back as null without
            // any check.
            return AdditionalRequirement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalRequirement?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(id)
        out.writeString(name)
        out.writeString(type)
        out.writeString(uploadType)
    }
}
