/*
 * Gson response models for card and payment answers. Each property is filled from the JSON key
 * named in its @SerializedName. Every property is nullable, so code reading these models must
 * allow for null in any field.
 */
package id.alderia.gits.main.data.payment.response

import com.google.gson.annotations.SerializedName

/**
 * One saved card as the server lists it. isPrimary is a nullable Boolean, so an absent value and
 * false are different values.
 */
data class PaymentCardItem(
    @SerializedName("id") val id: String?,
    @SerializedName("card_number") val cardNumber: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("card_type") val cardType: String?,
    @SerializedName("is_primary") val isPrimary: Boolean?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("description") val description: String?
)

/** The card gateway's page where the user enters a new card, and the address it returns to. */
data class AddNewCardResponse(
    @SerializedName("payment_url") val paymentUrl: String?,
    @SerializedName("callback_url") val callbackUrl: String?
)

/**
 * A payment request for an order. The JSON key thumbnail lands in thumbnailUrl. The two time
 * fields stay strings exactly as sent, since nothing here parses them.
 */
data class AdditionalPaymentResponse(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("payment_request_id") val paymentRequestId: String?,
    @SerializedName("va_number") val vaNumber: String?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("expire_time") val expireTime: String?,
    @SerializedName("payment_request_time") val paymentRequestTime: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("payment_method_type") val paymentMethodType: String?,
    @SerializedName("payment_purpose") val paymentPurpose: String?,
    @SerializedName("thumbnail") val thumbnailUrl: String?,
    @SerializedName("payment_url") val paymentUrl: String?,
    @SerializedName("status") val status: String?
)
