package id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One leg's route as the trip screen shows it: operator, departure and arrival (time, city, pick-up
 * point and its place), duration and seats. It travels inside PritaDexResultEntity, which writes it
 * field by field, so it keeps its own CREATOR.
 */
data class DetailRouteInfoEntity(
    val routeId: String = "",
    val routeDate: String = "",
    val poName: String = "",
    val departureDatetime: String = "",
    val departureTime: String = "",
    val departureCity: String = "",
    val departureCityId: String = "",
    val departurePOI: String = "",
    val departurePOIAddress: String = "",
    val departurePOILatitude: Double = 0.0,
    val departurePOILongitude: Double = 0.0,
    val arrivedDatetime: String = "",
    val arrivedTime: String = "",
    val arrivedCity: String = "",
    val arrivedCityId: String = "",
    val arrivedPOI: String = "",
    val arrivedPOIAddress: String = "",
    val arrivedPOILatitude: Double = 0.0,
    val arrivedPOILongitude: Double = 0.0,
    val duration: String = "",
    val seatType: String = "",
    val seatLeft: Int = 0,
    val seatMapAvailable: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeId)
        parcel.writeString(routeDate)
        parcel.writeString(poName)
        parcel.writeString(departureDatetime)
        parcel.writeString(departureTime)
        parcel.writeString(departureCity)
        parcel.writeString(departureCityId)
        parcel.writeString(departurePOI)
        parcel.writeString(departurePOIAddress)
        parcel.writeDouble(departurePOILatitude)
        parcel.writeDouble(departurePOILongitude)
        parcel.writeString(arrivedDatetime)
        parcel.writeString(arrivedTime)
        parcel.writeString(arrivedCity)
        parcel.writeString(arrivedCityId)
        parcel.writeString(arrivedPOI)
        parcel.writeString(arrivedPOIAddress)
        parcel.writeDouble(arrivedPOILatitude)
        parcel.writeDouble(arrivedPOILongitude)
        parcel.writeString(duration)
        parcel.writeString(seatType)
        parcel.writeInt(seatLeft)
        parcel.writeString(seatMapAvailable)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailRouteInfoEntity> {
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

            override fun newArray(size: Int): Array<DetailRouteInfoEntity?> = arrayOfNulls(size)
        }
    }
}
