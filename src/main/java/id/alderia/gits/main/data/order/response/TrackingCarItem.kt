/*
 * Holds a tracked car's state from JSON: machine status, fuel level and position as latitude and
 * longitude.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a missing coordinate arrives as null.
 */
data class TrackingCarItem(
    @field:SerializedName("machine_status")
    val machineStatus: String?,
    @field:SerializedName("fuel")
    val fuel: Double?,
    @field:SerializedName("latitude")
    val latitude: Double?,
    @field:SerializedName("longitude")
    val longitude: Double?,
)
