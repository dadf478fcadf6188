/*
 * Holds one transaction's record: amount, status, type, timestamps, user id, the active payment
 * and its id, detail and history entries.
 */
package id.alderia.gits.api.model

data class TransactionDetailResponse(
    val activePayment: ActivePayment,
    val activePaymentId: String,
    val amount: Int,
    val createdAt: String,
    val deletedAt: String,
    val detail: Detail,
    val history: List<History>,
    val id: String,
    val status: String,
    val type: String,
    val updatedAt: String,
    val userId: String
)
