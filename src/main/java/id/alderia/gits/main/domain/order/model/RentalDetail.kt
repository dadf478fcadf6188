/*
 * Holds the rented car's id, type, plate number, service type and image. It writes these five
 * strings into an Android Parcel in that order, and RentalDetailCreator reads them back in the
 * same order.
 */
package id.alderia.gits.main.domain.order.model

import android.os.Parcel
import android.os.Parcelable

data class RentalDetail(
    val carId: String,
    val carType: String,
    val platNo: String,
    val serviceType: String,
    val carImage: String
): Parcelable {
    class RentalDetailCreator : Parcelable.Creator<RentalDetail> {
        /**
         * The fields are non-null, so writeToParcel never writes a null here. A parcel holding a
         * null string at any of these positions makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = RentalDetail(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RentalDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(carId)
            writeString(carType)
            writeString(platNo)
            writeString(serviceType)
            writeString(carImage)
        }
    }


    companion object {
        /**
         * Order reads its nested rentalDetail through this CREATOR, and only after a non-zero
         * presence flag.
         */
        @JvmField val CREATOR: Parcelable.Creator<RentalDetail> = RentalDetailCreator()
    }
}
