/*
 * Gson model for one description entry of a payment method, tagged with a lang code and a type
 * string.
 */
package id.alderia.gits.main.data.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentMethodDescriptionResponse(
    @SerializedName("description_id")
    val descriptionId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("type")
    val type: String
)
