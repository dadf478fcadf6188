/*
 * Holds one rental order: its ids, status, dates (each as a Date and as preformatted text),
 * estimated amount, optional stations, rental and delivery details, and flags. It also flattens
 * the order into an Android Parcel and rebuilds it. writeToParcel writes the fields in declaration
 * order, and OrderCreator reads them back in exactly that order, so the two must change together
 * or every later field shifts. Nullable nested objects are preceded by an int flag (0 absent, 1
 * present), and booleans travel as ints.
 */
package id.alderia.gits.main.domain.order.model

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.ui.util.StatusOrder
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Order(
    val orderId: String,
    val userId: String,
    val bookingId: String,
    val status: StatusOrder,
    val rentDate: Date,
    val rentDateText: String,
    val rentHour: String,
    val dueDate: Date,
    val dueDateText: String,
    val durationEstimation: String,
    val startDate: Date,
    val finishDate: Date,
    val startDateText: String,
    val finishDateText: String,
    val estimationStartHourDate: Date,
    val estimationStartHourText: String,
    val estimationAmount: Double,
    val pickupStation: Station?,
    val returnStation: Station?,
    val rentalDetail: RentalDetail?,
    val isAddDuration: Boolean,
    val delivery: Delivery?,
    val isReservation: Boolean,
    val isDelivery: Boolean,
): Parcelable {
    class OrderCreator: Parcelable.Creator<Order> {
        /**
         * Each readString is forced with !!, so a null string at any of those positions throws.
         * The status is rebuilt with StatusOrder.valueOf from its name, which throws if the name
         * matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = Order(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            StatusOrder.valueOf( parcel.readString()!!),
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcelableCreator<Station>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Station>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RentalDetail.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcelableCreator<Delivery>().createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(orderId)
            writeString(userId)
            writeString(bookingId)
            // The status is stored by its constant name, so renaming a StatusOrder constant breaks
            // reading parcels written before the rename.
            writeString(status.name)
            writeSerializable(rentDate)
            writeString(rentDateText)
            writeString(rentHour)
            writeSerializable(dueDate)
            writeString(dueDateText)
            writeString(durationEstimation)
            writeSerializable(startDate)
            writeSerializable(finishDate)
            writeString(startDateText)
            writeString(finishDateText)
            writeSerializable(estimationStartHourDate)
            writeString(estimationStartHourText)
            writeDouble(estimationAmount)
            // Writes 1 followed by the station's own fields, or just 0. For a null pickup and a
            // present return station the stream holds 0, then 1, then the return station's fields.
            if (pickupStation == null) writeInt(0) else pickupStation.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            if (returnStation == null) writeInt(0) else returnStation.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            if (rentalDetail == null) writeInt(0) else rentalDetail.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            // Booleans go out as 1 or 0 and are read back as true for any non-zero int.
            writeInt(if (isAddDuration) 1 else 0)
            if (delivery == null) writeInt(0) else delivery.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            writeInt(if (isReservation) 1 else 0)
            writeInt(if (isDelivery) 1 else 0)
        }
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Order> = OrderCreator()
    }
}
