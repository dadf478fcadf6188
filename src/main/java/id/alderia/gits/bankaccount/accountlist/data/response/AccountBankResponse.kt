package id.alderia.gits.bankaccount.accountlist.data.response

import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponse

/**
 * A bank account of the older account list, as AccountBankResponseJsonAdapter reads it; isPrimary
 * is 1 for the primary account.
 */
data class AccountBankResponse(
    val accountName: String?,
    val accountNumber: String?,
    val bank: MBankResponse?,
    val bankId: String?,
    val branch: String?,
    val createdAt: String?,
    val deletedAt: String?,
    val id: String?,
    val isPrimary: Int?,
    val type: String?,
    val updatedAt: String?,
    val userId: String?
)
