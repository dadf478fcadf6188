/*
 * Holds one passenger's title, name, seat and error text for a trip and lets it move between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, or values land in the wrong properties.
 */
package id.alderia.gits.pritadex.ui.tripdetail.model

import android.os.Parcel
import android.os.Parcelable

data class Passenger(
    val index: Int,
    val title: String?,
    val name: String?,
    val seatId: String?,
    val seatNumber: String?,
    val isSeatAvailable: Boolean?,
    val errorMessage: String?
) : Parcelable {
    /**
     * This constructor leaves out isSeatAvailable and sets it to true.
     */
    constructor(
        index: Int,
        title: String?,
        name: String?,
        seatId: String?,
        seatNumber: String?,
        errorMessage: String?
    ) : this(index, title, name, seatId, seatNumber, true, errorMessage)

    /**
     * The copy keeps every other field. The original object is unchanged.
     */
    fun withSeatUnavailable(): Passenger {
        return copy(isSeatAvailable = false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(seatId)
        parcel.writeString(seatNumber)
        // A nullable Boolean is written as a presence flag, then the value: null writes 0; true
        // writes 1,1; false writes 1,0.
        if (isSeatAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(if (isSeatAvailable) 1 else 0)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name when it rebuilds a Passenger.
     */
    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            return Passenger(
                index = parcel.readInt(),
                title = parcel.readString(),
                name = parcel.readString(),
                seatId = parcel.readString(),
                seatNumber = parcel.readString(),
                isSeatAvailable = when (parcel.readInt()) {
                    // A flag of 0 means no value follows, so only one int is read.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                errorMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }
}
