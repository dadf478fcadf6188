/*
 * Wraps the list of transactions held in its single data property.
 */
package id.alderia.gits.api.model

data class TransactionResponse(

    val data: List<Transaction>

)
