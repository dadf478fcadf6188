package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * Latitude and longitude are separately nullable, so check both before using a position.
 */
data class TrackingCarItem(
    @field:b_2("machine_status")
    val machineStatus: String?,
    @field:b_2("fuel")
    val fuel: Double?,
    @field:b_2("latitude")
    val latitude: Double?,
    @field:b_2("longitude")
    val longitude: Double?,
)
