/*
 * Models one trip entry of a transaction response, decoded from snake_case JSON through
 * kotlinx.serialization, with both endpoints typed as From.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except to is nullable, so a JSON null there decodes to null, while to is
 * non-nullable, so a null destination makes decoding fail.
 */
@Serializable
data class Trip(
    @SerialName("route_id")
    val routeId: String?,
    @SerialName("type")
    val type: String?,
    @SerialName("po_name")
    val poName: String?,
    @SerialName("seat_type")
    val seatType: String?,
    @SerialName("price_before_discount")
    val priceBeforeDiscount: Double?,
    @SerialName("price_after_discount")
    val priceAfterDiscount: Double?,
    @SerialName("from")
    val from: From?,
    @SerialName("to")
    val to: From
)
