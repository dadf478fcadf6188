/*
 * Carries a rental's requirement both as JSON and, as a Parcelable, between Android components.
 * The five strings are written with writeString in declaration order and read back in the same
 * order, so any change to the fields must be made in both methods.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A document a rental asks for before booking (its type, and how it is uploaded). */
@Serializable
data class AdditionalRequirement(
    @SerialName("id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("upload_type")
    val uploadType: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null and readString then returns null, so missing fields round-trip.
     * Because all five values are strings, a mismatched order would not fail; it would mix up the
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(uploadType)
    }

    /**
     * Named CREATOR so that Android finds it as the static factory, and PackageCarDetailCarOnly
     * uses it to rebuild its requirement list.
     */
    companion object CREATOR : Parcelable.Creator<AdditionalRequirement> {
        override fun createFromParcel(parcel: Parcel): AdditionalRequirement = AdditionalRequirement(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<AdditionalRequirement?> = arrayOfNulls(size)
    }
}
