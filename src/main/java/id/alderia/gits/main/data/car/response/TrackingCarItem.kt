/*
 * Gson maps fuel, machine status and coordinates from JSON; each property is nullable, so an
 * absent key leaves null.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName as JsonField

data class TrackingCarItem(

    @JsonField("fuel")
    val fuel: Double?,

    @JsonField("machine_status")
    val machineStatus: String?,

    @JsonField("longitude")
    val longitude: Double?,

    @JsonField("latitude")
    val latitude: Double?

)
