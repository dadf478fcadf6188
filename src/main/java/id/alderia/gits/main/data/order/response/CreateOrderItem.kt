/*
 * Holds the result of creating an order as Gson reads it from JSON, mapping snake_case keys such
 * as payment_url onto camelCase properties.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves that property null.
 */
data class CreateOrderItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("payment_url")
    val paymentUrl: String?,
    @SerializedName("callback_url")
    val callbackUrl: String?,
    @SerializedName("order_status")
    val orderStatus: String?,
    @SerializedName("customer_payment_status")
    val customerPaymentStatus: String?,
    @SerializedName("transaction_method")
    val transactionMethod: String?
)
