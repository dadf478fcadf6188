/*
 * Wraps a single required message string, with no @Serializable annotation.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

data class TransactionCancelResponse(
    val message: String
)
