/*
 * Gson model of a trip leg with origin and destination name, id and type; departure_date fills
 * tripDate, and any absent key leaves its property null.
 */
package id.alderia.gits.api.model

import com.google.gson.annotations.SerializedName

data class Departure(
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
    @SerializedName("departure_date")
    val tripDate: String?
)
