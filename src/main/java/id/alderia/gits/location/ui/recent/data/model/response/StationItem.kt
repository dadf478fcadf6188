/*
 * Holds one station record that Gson builds from JSON, made Parcelable by the parcelize plugin so
 * it can be passed through Android Bundles or Intents.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StationItem(
    @SerializedName("station_id", alternate = ["id"]) val stationId: String?,
    @SerializedName("station_name", alternate = ["name"]) val stationName: String?,
    @SerializedName("station_address", alternate = ["address"]) val stationAddress: String?,
    @SerializedName("station_latitude", alternate = ["latitude"]) val stationLatitude: Double?,
    @SerializedName("station_longitude", alternate = ["longitude"]) val stationLongitude: Double?,
    @SerializedName("available_slot") val availableSlot: Int?,
    @SerializedName("operational_hour") val operationalHour: String?,
    @SerializedName("distance_in_km") val distanceInKm: Double?,
) : Parcelable
