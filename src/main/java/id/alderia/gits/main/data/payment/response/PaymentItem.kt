/*
 * Gson model for one payment method from the payment API. Every property is nullable, so a key
 * missing from the JSON leaves that property null.
 */
package id.alderia.gits.main.data.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Holds descriptions as a nested list of PaymentMethodDescriptionResponse entries, and keeps
 * adminFee as text rather than a number.
 */
data class PaymentItem (
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("bank_code")
    val bankCode: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("admin_fee")
    val adminFee: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    @SerializedName("descriptions")
    val descriptions: List<PaymentMethodDescriptionResponse>?
)
