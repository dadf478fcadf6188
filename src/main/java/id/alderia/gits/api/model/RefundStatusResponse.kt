package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Refund state of an order: the reason given, the booking it belongs to and the refund's steps.
 */
@Serializable
data class RefundStatusResponse(
    val message: String?,
    val result: Result?,
    val status: Int?
) {
    @Serializable
    data class Result(
        val reason: String?,
        @SerialName("booking_no") val bookingNo: String?,
        @SerialName("order_id") val orderId: String?,
        val statuses: List<RefundStatus>? = null
    )
}
