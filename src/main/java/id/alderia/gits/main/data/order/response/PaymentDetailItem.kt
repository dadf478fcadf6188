/*
 * Holds one labelled payment line with its type and amount, each field nullable.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class PaymentDetailItem(
    @SerializedName("type")
    val type: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("amount")
    val amount: Double?
)
