package id.alderia.gits.bankaccount.addbank.domain.model

/**
 * Non-null account check result with bank name, image path and phone number.
 */
data class BankCheck(val accountName: String, val accountNumber: String, val bankName: String, val bankImagePath: String, val phoneNumber: String)
