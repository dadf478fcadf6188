/*
 * Models a serializable JSON object with a passenger count, a user id and a list of nested Trip
 * objects. @SerialName maps each property to its snake_case key, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
package id.alderia.gits.api.model.pritadex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentSearchRequestBodyV2(
    @SerialName("passenger_count")
    val passengerCount: Int,
    @SerialName("trip")
    val trip: List<Trip>,
    @SerialName("user_id")
    val userId: String
) {
    /**
     * Only packageId may be null, so every other Trip field is required.
     */
    @Serializable
    data class Trip(
        @SerialName("departure_date")
        val departureDate: String,
        @SerialName("from_id")
        val fromId: String,
        @SerialName("from_type")
        val fromType: String,
        @SerialName("return_date")
        val returnDate: String,
        @SerialName("status")
        val status: String,
        @SerialName("to_id")
        val toId: String,
        @SerialName("to_type")
        val toType: String,
        @SerialName("package_id")
        val packageId: String?
    )
}
