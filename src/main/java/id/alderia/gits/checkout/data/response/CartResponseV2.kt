/*
 * Decodes a cart response whose message, status and nested result may each be null.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartResponseV2(
    val message: String?,
    val result: DataCartResponseV2?,
    val status: Int?,
) {

    @Serializable
    data class DataCartResponseV2(
        @SerialName("booking_no")
        val bookingNo: String?,
    )
}
