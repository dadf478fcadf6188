/*
 * Holds a required message and integer status; it carries no @Serializable annotation.
 */
package id.alderia.gits.payment.ui.transaction.data.model.response

data class PreviewCartResponse(
    val message: String,
    val status: Int
)
