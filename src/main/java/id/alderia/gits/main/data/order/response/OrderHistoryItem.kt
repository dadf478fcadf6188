/*
 * Reads an order history entry from JSON with nullable fields and converts it into the non-null
 * OrderHistory.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class OrderHistoryItem(

	@SerializedName("label")
	val label: String?,

	@SerializedName("date")
	val date: String?,

	@SerializedName("status")
	val status: String?
) {
    /**
     * Each null field becomes an empty string, so a missing date yields date "" rather than null.
     */
    fun mapToOrderHistory() = OrderHistory(
        label = label.orEmpty(),
        date = date.orEmpty(),
        status = status.orEmpty()
    )
}
