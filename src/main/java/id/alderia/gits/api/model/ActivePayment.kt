/*
 * Holds one payment record for an order as plain values: amount, status, timestamps and
 * references, with its method nested as a PaymentMethod.
 */
package id.alderia.gits.api.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the runtime values in the Any fields and the
 * PaymentMethod are themselves serializable.
 */
data class ActivePayment(
    val amount: Int,
    val cardId: Any,
    val createdAt: String,
    val deletedAt: String,
    val detail: String,
    val espayResponse: Any,
    val expiredAt: String,
    val id: String,
    val orderId: String,
    val paymentMethod: PaymentMethod,
    val paymentMethodId: String,
    val paymentRef: String,
    val reconcileId: Any,
    val status: String,
    val updatedAt: String
) : Serializable
