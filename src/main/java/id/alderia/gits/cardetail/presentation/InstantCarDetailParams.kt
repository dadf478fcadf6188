/*
 * Carries pickup coordinates, car id, usage time, pickup and return stations, delivery options and
 * reservation limits as one mutable value that Android can pass through a Parcel. writeToParcel
 * writes every property in a fixed order, and Creator.createFromParcel reads them back in that
 * same order, so the two lists must change together. Nullable enum and nested parcelable values
 * are preceded by an int flag, 0 for null and 1 for present, which the reader checks before
 * reading the value itself.
 */
package id.alderia.gits.cardetail.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import id.alderia.gits.main.domain.order.model.DeliveryConfiguration
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.usagetimepicker.UsageTimeType

import java.util.Date

/**
 * Every property has a default, so callers can build an instance from only the values they know
 * and fill in the rest later through the var setters.
 */
data class InstantCarDetailParams(
    var pickupLatitude: Double = 0.0,
    var pickupLongitude: Double = 0.0,
    var carId: String = "",
    var usageTimeType: UsageTimeType? = UsageTimeType.NOW,
    var usageTimeDate: Date? = Date(),
    var reservationDate: Date? = null,
    var reservationMinimumEstimationDuration: Int = 0,
    var usageTimeText: String = "",
    var estimationDuration: String? = "01:00",
    var estimationDurationText: String? = "",
    var pickupStation: Station? = null,
    var returnStation: Station? = null,
    var pickupAddressName: String = "",
    var pickupAddressDetail: String = "",
    var deliveryService: Boolean = false,
    var deliveryServiceTime: Date? = null,
    var deliveryConfiguration: DeliveryConfiguration? = null,

    var reservationMinimumHour: Int = 0,
    var reservationMaximumHour: Int = 0,
    var reservationMinimumDuration: Int = 0,
    var reservationMaximumDuration: Int = 0,
    var usageTimeStartDate: Date? = null,
    var usageTimeEndDate: Date? = null,
    var minReservationTime: Date? = null,
    var maxReservationTime: Date? = null
) : Parcelable{

    /**
     * The order of these writes is the format; adding, removing or moving a write without the same
     * edit in createFromParcel shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(pickupLatitude)
        parcel.writeDouble(pickupLongitude)
        parcel.writeString(carId)
        // The enum is stored by name behind a presence flag: null writes only 0, while NOW writes
        // 1 and then "NOW", which the reader turns back into the constant with valueOf.
        if(usageTimeType ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(usageTimeType!!.name)
        }
        // Dates are written as Serializable objects, and writeSerializable accepts null, so
        // nullable dates need no separate flag.
        parcel.writeSerializable(usageTimeDate)
        parcel.writeSerializable(reservationDate)
        parcel.writeInt(reservationMinimumEstimationDuration)
        parcel.writeString(usageTimeText)
        parcel.writeString(estimationDuration)
        parcel.writeString(estimationDurationText)

        if(pickupStation ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested station writes its fields inline right after the flag, and the reader
            // relies on Station's creator reading exactly those fields.
            pickupStation!!.writeToParcel(parcel,flags)
        }

        if(returnStation ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            returnStation!!.writeToParcel(parcel,flags)
        }

        parcel.writeString(pickupAddressName)
        parcel.writeString(pickupAddressDetail)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (deliveryService) 1 else 0)
        parcel.writeSerializable(deliveryServiceTime)

        if(deliveryConfiguration ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            deliveryConfiguration!!.writeToParcel(parcel,flags)
        }

        parcel.writeInt(reservationMinimumHour)
        parcel.writeInt(reservationMaximumHour)
        parcel.writeInt(reservationMinimumDuration)
        parcel.writeInt(reservationMaximumDuration)
        parcel.writeSerializable(usageTimeStartDate)
        parcel.writeSerializable(usageTimeEndDate)
        parcel.writeSerializable(minReservationTime)
        parcel.writeSerializable(maxReservationTime)

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * CREATOR is exposed as a static Java field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstantCarDetailParams> = Creator()
    }

    class Creator : Parcelable.Creator<InstantCarDetailParams>{
        /**
         * Named arguments are evaluated from top to bottom, so each read takes the next value in
         * the order writeToParcel wrote it. The !! reads expect the non-null strings that those
         * non-null properties always write.
         */
        override fun createFromParcel(parcel: Parcel): InstantCarDetailParams {
            return InstantCarDetailParams(
                pickupLatitude = parcel.readDouble(),
            pickupLongitude = parcel.readDouble(),
            carId = parcel.readString()!!,
             usageTimeType = if (parcel.readInt() == 0) null else UsageTimeType.valueOf(parcel.readString()!!),
            usageTimeDate = parcel.readSerializable() as Date?,
            reservationDate = parcel.readSerializable() as Date?,
            reservationMinimumEstimationDuration = parcel.readInt(),
            usageTimeText = parcel.readString()!!,
            estimationDuration = parcel.readString(),
            estimationDurationText = parcel.readString(),
            pickupStation = if (parcel.readInt() == 0) null else parcelableCreator<Station>().createFromParcel(parcel),
            returnStation =if (parcel.readInt() == 0) null else parcelableCreator<Station>().createFromParcel(parcel),
            pickupAddressName = parcel.readString()!!,
            pickupAddressDetail = parcel.readString()!!,
            deliveryService = parcel.readInt() !=0,
            deliveryServiceTime = parcel.readSerializable() as Date?,
            deliveryConfiguration = if (parcel.readInt() == 0) null else parcelableCreator<DeliveryConfiguration>().createFromParcel(parcel),
            reservationMinimumHour = parcel.readInt(),
            reservationMaximumHour = parcel.readInt(),
            reservationMinimumDuration = parcel.readInt(),
            reservationMaximumDuration = parcel.readInt(),
            usageTimeStartDate = parcel.readSerializable() as Date?,
            usageTimeEndDate = parcel.readSerializable() as Date?,
            minReservationTime = parcel.readSerializable() as Date?,
            maxReservationTime = parcel.readSerializable() as Date?

                )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<InstantCarDetailParams?> {
            return arrayOfNulls(size)
        }
    }
}
