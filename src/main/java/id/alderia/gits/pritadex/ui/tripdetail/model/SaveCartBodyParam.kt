/*
 * Request body for saving a cart, encoded with kotlinx.serialization. SerialName maps properties
 * to snake_case keys, and specialNotes is sent as "notes".
 */
package id.alderia.gits.pritadex.ui.tripdetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveCartBodyParam(
    val type: String?,
    @SerialName("promo_code")
    val promoCode: String?,
    @SerialName("is_booking")
    val isBooking: Boolean?,
    @SerialName("promo_type")
    val promoType: String?,
    @SerialName("promo_value")
    val promoValue: Int?,
    val orderer: Orderer?,
    val trip: Trip?,
    @SerialName("pickup_dropoff_notes")
    val pickupDropOffNotes: String?,
    @SerialName("notes")
    val specialNotes: String?
) {
    /**
     * Orderer is encoded as a nested object, with phoneNumber sent as phone_number.
     */
    @Serializable
    data class Orderer(
        val title: String?,
        val name: String?,
        val email: String?,
        @SerialName("phone_number")
        val phoneNumber: String?
    )

}
