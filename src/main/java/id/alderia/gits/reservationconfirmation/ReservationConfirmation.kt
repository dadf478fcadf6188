/*
 * Carries a reservation's chosen duration, its display text and the usage date between Android
 * components by flattening them into a Parcel. writeToParcel writes the two strings and then the
 * date, and ParcelCreator reads them back in that same order, so the two must change together.
 */
package id.alderia.gits.reservationconfirmation

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ReservationConfirmation(
    var durationEstimation: String,
    var durationEstimationText: String,
    var reservationDate: Date?,
) : Parcelable {
    //<editor-fold desc="Parcelable builder">
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(durationEstimation)
        out.writeString(durationEstimationText)
        // The date is written as a Serializable, so a null reservationDate is stored and restored
        // as null.
        out.writeSerializable(reservationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationConfirmation> = ParcelCreator()

        internal class ParcelCreator : Parcelable.Creator<ReservationConfirmation> {
            override fun createFromParcel(parcel: Parcel): ReservationConfirmation {
                return ReservationConfirmation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<ReservationConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
    //</editor-fold>
}
