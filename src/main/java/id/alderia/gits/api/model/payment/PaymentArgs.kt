/*
 * Carries payment details for a booking between screens; Serializable lets it go into an Android
 * Bundle or Intent extra, and only checkoutCategory must be non-null.
 */
package id.alderia.gits.api.model.payment

import java.io.Serializable

data class PaymentArgs(
    val paymentMethodId: String?,
    val expirationDate: String?,
    val paymentVA: String?,
    val paymentMethodName: String?,
    val paymentMethodImage: String?,
    val totalPayment: String?,
    val vaNumber: String?,
    val bookingNo: String?,
    val checkoutCategory: String,
    val paymentType: String?,
) : Serializable
