/*
 * Holds one order history entry as non-null strings, built from OrderHistoryItem by
 * mapToOrderHistory.
 */
package id.alderia.gits.main.data.order.response

data class OrderHistory(
    val label: String,
    val date: String,
    val status: String
)
