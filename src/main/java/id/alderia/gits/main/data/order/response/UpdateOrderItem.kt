/*
 * Holds the order id that Gson reads from the JSON key id.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class UpdateOrderItem(
    @field:SerializedName("id")
    val id: String
)
