/*
 * Holds one estimate line that Gson reads from the JSON keys type, label and amount.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class PriceEstimationItem(
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("amount")
    val amount: Double?
)
