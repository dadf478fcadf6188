/*
 * Gson model of one station entry, where the identity, name, address and coordinate fields accept
 * either a prefixed or a short JSON key.
 */
package id.alderia.gits.main.data.station.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null instead of
 * stopping parsing.
 */
data class StationItem(
    @SerializedName(value = "station_id", alternate = ["id"])
    val stationId: String?,
    @SerializedName(value = "station_name", alternate = ["name"])
    val stationName: String?,
    @SerializedName(value = "station_address", alternate = ["address"])
    val stationAddress: String?,
    @SerializedName(value = "station_latitude", alternate = ["latitude"])
    val stationLatitude: Double?,
    @SerializedName(value = "station_longitude", alternate = ["longitude"])
    val stationLongitude: Double?,
    @SerializedName("available_slot")
    val availableSlot: Int?,
    @SerializedName("operational_hour")
    val operationalHour: String?,
    @SerializedName("distance_in_km")
    val distanceInKm: Double?
)
