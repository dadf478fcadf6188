/*
 * Serializable payment-check reply whose message, result and status may each be null.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCheckResponse(
    val message: String?,
    val result: Boolean?,
    val status: Int?
)
