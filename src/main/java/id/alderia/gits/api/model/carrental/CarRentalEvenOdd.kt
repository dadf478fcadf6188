/*
 * Carries the even-odd rental flag and its price, mapped from JSON keys by kotlinx.serialization
 * and passed between Android components as a Parcelable. Each nullable field is written as a
 * presence int, followed by the value only when it is present. CREATOR reads the fields back in
 * the same order, so both sides must change together.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarRentalEvenOdd(

    @SerialName("rental_even_odd")
    var evenOdd: Boolean?,

    @SerialName("rental_even_odd_price")
    var evenOddPrice: Double?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(evenOdd == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (evenOdd!!) 1 else 0)
        }
        if (evenOddPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(evenOddPrice!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalEvenOdd> = object : Parcelable.Creator<CarRentalEvenOdd> {
            override fun createFromParcel(parcel: Parcel): CarRentalEvenOdd {
                // The read order must match writeToParcel: a null evenOdd writes only a 0, so the
                // next int read is already the price's presence flag.
                return CarRentalEvenOdd(
                    if (parcel.readInt()==0) null else parcel.readInt() != 0,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                )
            }

            override fun newArray(size: Int): Array<CarRentalEvenOdd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
