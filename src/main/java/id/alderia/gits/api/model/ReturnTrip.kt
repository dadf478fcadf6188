/*
 * Same shape as Departure, but tripDate is filled from return_date, so both types expose their
 * date under one property name; absent keys leave properties null.
 */
package id.alderia.gits.api.model

import com.google.gson.annotations.SerializedName

data class ReturnTrip(
    @SerializedName("from")
    val from: String?,
    @SerializedName("from_id")
    val fromId: String?,
    @SerializedName("from_type")
    val fromType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("to_id")
    val toId: String?,
    @SerializedName("to_type")
    val toType: String?,
    @SerializedName("return_date")
    val tripDate: String?
)
