/*
 * Holds whether even-odd service can be provided and its price. Both fields default to null, so
 * JSON missing either key still decodes. As a Parcelable, each nullable field is written as an int
 * presence flag followed by the value only when present. createFromParcel must read them back in
 * that same order.
 */
package id.alderia.gits.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvenOddRulesResponse(
    @SerialName("can_provide_even_odd")
    val canProvideEvenOdd: Int? = null,
    @SerialName("even_odd_price")
    val evenOddPrice: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: canProvideEvenOdd 1 with a null evenOddPrice writes 1, 1, then 0 for the
        // missing price.
        if (canProvideEvenOdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(canProvideEvenOdd)
        }
        if (evenOddPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(evenOddPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvenOddRulesResponse> {
        /**
         * Any flag other than 0 counts as present, so the next value is read; each field's flag is
         * read before its value.
         */
        override fun createFromParcel(parcel: Parcel): EvenOddRulesResponse {
            return EvenOddRulesResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<EvenOddRulesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
