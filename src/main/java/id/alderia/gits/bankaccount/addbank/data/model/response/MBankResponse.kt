package id.alderia.gits.bankaccount.addbank.data.model.response

/**
 * A bank of the older bank list, as MBankResponseJsonAdapter reads it; every field may be null.
 */
data class MBankResponse(
    val code: String?,
    val createdAt: String?,
    val deletedAt: Any?,
    val id: String?,
    val imagePath: String?,
    val name: String?,
    val type: Any?,
    val updatedAt: String?
)
