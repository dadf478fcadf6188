/*
 * Holds the e-ticket reply decoded by kotlinx.serialization and made Parcelable so it can be
 * passed between Android components. ETicketResponse wraps a status, a message and one
 * ETicketResult. That result holds an outbound Departure, an optional return leg of the same type,
 * notes and add-ons. Every property is nullable, so JSON nulls decode without error and callers
 * must check each field before use.
 */
package id.alderia.gits.pritadex.ui.eticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ETicketResponse(
    val status: Int?,
    val message: String?,
    val result: ETicketResult?
) : Parcelable {

    @Parcelize
    @Serializable
    data class ETicketResult(
        @SerialName("booking_no")
        val bookingNo: String?,
        val departure: Departure?,
        @SerialName("return")
        val mReturn: Departure?,
        @SerialName("pickup_dropoff_notes")
        val pickupDropOffNotes: String?,
        @SerialName("notes")
        val specialNotes: String?,
        @SerialName("add_on")
        val addOns: List<AddOn>?
    ) : Parcelable

    /**
     * Price is a bare Double with no currency field, so any formatting happens elsewhere.
     */
    @Parcelize
    @Serializable
    data class AddOn(
        val name: String?,
        val price: Double?,
        val info: String?
    ) : Parcelable

    /**
     * Datetimes and trip dates stay raw strings with no parsing here. Latitude and longitude are
     * separate nullables, so either one can be missing on its own.
     */
    @Parcelize
    @Serializable
    data class Departure(
        @SerialName("po_name")
        val poName: String?,
        @SerialName("from_city")
        val fromCity: String?,
        @SerialName("from_poi")
        val fromPoi: String?,
        @SerialName("passenger")
        val passenger: List<Passenger>?,
        @SerialName("from_poi_address")
        val fromPoiAddress: String?,
        @SerialName("from_poi_latitude")
        val fromPoiLatitude: Double?,
        @SerialName("from_poi_longitude")
        val fromPoiLongitude: Double?,
        @SerialName("to_city")
        val toCity: String?,
        @SerialName("to_poi")
        val toPoi: String?,
        @SerialName("to_poi_address")
        val toPoiAddress: String?,
        @SerialName("to_poi_latitude")
        val toPoiLatitude: Double?,
        @SerialName("to_poi_longitude")
        val toPoiLongitude: Double?,
        @SerialName("facility")
        val facility: List<Facility>?,
        @SerialName("eticket_qrcode")
        val eticketQrcode: String?,
        @SerialName("departure_datetime")
        val departureDatetime: String?,
        @SerialName("arrival_datetime")
        val arrivalDatetime: String?,
        @SerialName("tnc")
        val tnc: List<String>?,
        @SerialName("trip_date")
        val tripDates: List<String>?
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Passenger(
        val id: String?,
        val title: String?,
        val name: String?,
        @SerialName("seat_id")
        val seatId: String?
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Facility(
        val name: String?,
        val image: String?
    ) : Parcelable
}
