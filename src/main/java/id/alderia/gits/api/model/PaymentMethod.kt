/*
 * Holds one payment option as read-only values, with timestamps kept as strings and an Int
 * additionalPrice.
 */
package id.alderia.gits.api.model

import java.io.Serializable

/**
 * Being Serializable, an instance can be written and read back whole through Java serialization.
 */
data class PaymentMethod(
    val additionalPrice: Int,
    val bankCode: String,
    val createdAt: String,
    val deletedAt: String,
    val id: String,
    val logo: String,
    val name: String,
    val productCode: String,
    val type: String,
    val updatedAt: String
): Serializable
