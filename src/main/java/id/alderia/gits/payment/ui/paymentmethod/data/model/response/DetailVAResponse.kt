/*
 * Gson maps a JSON response onto these classes by the SerializedName keys; all fields are
 * nullable, so any missing key leaves null.
 */
package id.alderia.gits.payment.ui.paymentmethod.data.model.response

import com.google.gson.annotations.SerializedName

data class DetailVAResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ResultDetailVA?,
    @SerializedName("status")
    val status: Int?
) {
    /**
     * Read from the "result" object; expirationDate stays raw text.
     */
    data class ResultDetailVA(
        @SerializedName("payment_va")
        val paymentVA: String?,
        @SerializedName("expiration_date")
        val expirationDate: String?,
        @SerializedName("va_number")
        val vaNumber: String?,
        @SerializedName("total_price")
        val totalPrice: Long?
    )
}
