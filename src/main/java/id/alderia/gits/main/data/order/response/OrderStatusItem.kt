/*
 * Holds an order's timer and status as required strings, plus a reason that may be null.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class OrderStatusItem(
    @SerializedName("timer")
    val timer: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("reason")
    val reason: String?
)
