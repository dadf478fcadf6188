/*
 * Holds a named place with its address, latitude, longitude and operational hours, as Gson reads
 * it from JSON; CarItem uses it for car_location.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName

data class CarLocationItem(

        @SerializedName("address") val address: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("name") val name: String?,
        @SerializedName("operational_hour") val operationalHour: String?
)
