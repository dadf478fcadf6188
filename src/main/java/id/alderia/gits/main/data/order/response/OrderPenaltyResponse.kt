/*
 * Holds an order's id and its penalty as a whole number.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class OrderPenaltyResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("order_penalty")
    val orderPenalty: Int
)
