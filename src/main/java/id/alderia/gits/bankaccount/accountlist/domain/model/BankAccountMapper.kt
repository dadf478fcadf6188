/*
 * Converts an API bank account response into the non-null BankAccount model, replacing missing
 * strings with empty strings and turning the creation timestamp into epoch milliseconds.
 */
package id.alderia.gits.bankaccount.accountlist.domain.model

import id.alderia.gits.bankaccount.accountlist.data.response.AccountBankResponse

import java.text.SimpleDateFormat

fun AccountBankResponse.mapToDomain(): BankAccount {
    val accountName = this.accountName ?: ""
    val accountNumber = this.accountNumber ?: ""
    val bankId = this.bankId ?: ""
    val branch = this.branch ?: ""
    val id = this.id ?: ""
    // Only the integer 1 counts as primary; null, 0 or any other value gives false.
    val isPrimary = (this.isPrimary == 1)
    val type = this.type ?: ""
    val userId = this.userId ?: ""
    val bankName = this.bank?.name ?: ""
    val bankCode = this.bank?.code ?: ""
    val bankImage = this.bank?.imagePath ?: ""
    val createdAt = this.createdAt
    val createAt = if (createdAt.isNullOrEmpty()) {
        -1L
    } else {
        // Parsed in the default time zone; text after the seconds, such as a fraction or zone
        // suffix, is ignored, and an unparsable string throws ParseException.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(createdAt).time
    }

    return BankAccount(
        accountName = accountName,
        accountNumber = accountNumber,
        bankId = bankId,
        branch = branch,
        id = id,
        isPrimary = isPrimary,
        type = type,
        userId = userId,
        bankName = bankName,
        bankCode = bankCode,
        bankImage = bankImage,
        createAt = createAt
    )
}
