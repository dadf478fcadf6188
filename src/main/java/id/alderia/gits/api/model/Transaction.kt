package id.alderia.gits.api.model

import java.io.Serializable

/**
 * One booking as the booking screens receive it in the "transaction" extra: its id (the booking
 * number), product type, price and status, its dates, and the optional detail and item.
 */
data class Transaction(
    val id: String,
    val type: String,
    val price: Int,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val startDate: String,
    val endDate: String,
    val detail: TransactionDetail?,
    val item: Item?,
) : Serializable {
    data class Item(val type: String?, val store: Store?, val item: Serializable?) : Serializable

    data class Store(val id: String?, val name: String?) : Serializable
}
