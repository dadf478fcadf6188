/*
 * Holds one leg as flat strings, coordinates and a seat count. Each field defaults to an empty
 * string, 0.0 or 0, so a leg can be built from partial data. Parcelable is implemented by hand:
 * writeToParcel writes the 23 fields in declaration order, and CREATOR reads them back by position
 * through the primary constructor. The two lists must therefore change together. routeName is
 * computed on access and never written to the parcel.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One leg's route as the trip screen shows it: operator, departure and arrival (time, city, pick-up
 * point and its place), estimateTime and seats. It travels inside PritaDexResultEntity, which writes it
 * field by field, so it keeps its own CREATOR.
 */
data class DetailRouteInfoEntity(
    val routeId: String = "",
    val poId: String = "",
    val poName: String = "",
    val departureRawTime: String = "",
    val departureTime: String = "",
    val departureCity: String = "",
    val departureCityId: String = "",
    val departureTerminal: String = "",
    val departureTerminalAddress: String = "",
    val departureLatitude: Double = 0.0,
    val departureLongitude: Double = 0.0,
    val arrivedDatetime: String = "",
    val arriveTime: String = "",
    val arriveCity: String = "",
    val arriveCityId: String = "",
    val arriveTerminal: String = "",
    val arriveTerminalAddress: String = "",
    val arriveLatitude: Double = 0.0,
    val arriveLongitude: Double = 0.0,
    val estimateTime: String = "",
    val seatType: String = "",
    val seatLeft: Int = 0,
    val seatMapAvailable: String = ""
) : Parcelable {
    /** The leg as "origin - destination", for the booking analytics. */
    val routeName: String get() = "$departureCity - $arriveCity"

    /**
     * A Parcel carries values without field names, so the order of these writes is the format.
     * Swapping two writeString calls silently swaps the values on read, and a writeDouble placed
     * where a string is read misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeId)
        parcel.writeString(poId)
        parcel.writeString(poName)
        parcel.writeString(departureRawTime)
        parcel.writeString(departureTime)
        parcel.writeString(departureCity)
        parcel.writeString(departureCityId)
        parcel.writeString(departureTerminal)
        parcel.writeString(departureTerminalAddress)
        parcel.writeDouble(departureLatitude)
        parcel.writeDouble(departureLongitude)
        parcel.writeString(arrivedDatetime)
        parcel.writeString(arriveTime)
        parcel.writeString(arriveCity)
        parcel.writeString(arriveCityId)
        parcel.writeString(arriveTerminal)
        parcel.writeString(arriveTerminalAddress)
        parcel.writeDouble(arriveLatitude)
        parcel.writeDouble(arriveLongitude)
        parcel.writeString(estimateTime)
        parcel.writeString(seatType)
        parcel.writeInt(seatLeft)
        parcel.writeString(seatMapAvailable)
    }

    /**
     * Returns 0 because nothing here is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag is
     * not needed.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailRouteInfoEntity> {
            // The constructor arguments are positional and must follow writeToParcel's order
            // exactly. Each readString is asserted non-null with !!, so a null string in that slot
            // of the parcel throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = DetailRouteInfoEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

            // Gives the Parcel framework a typed array of nulls of the requested size, which it
            // fills.
            override fun newArray(size: Int): Array<DetailRouteInfoEntity?> = arrayOfNulls(size)
        }
    }
}
