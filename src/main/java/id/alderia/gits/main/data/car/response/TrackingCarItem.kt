package id.alderia.gits.main.data.car.response

import json.JsonField

/**
 * Fuel and coordinates may each be null, so a position exists only when both are present.
 */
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
