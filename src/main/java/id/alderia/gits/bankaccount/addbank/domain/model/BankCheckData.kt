/*
 * Serializable account check payload with snake_case JSON keys; every field is nullable, so JSON
 * null values decode without error.
 */
package id.alderia.gits.bankaccount.addbank.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankCheckData(
    @SerialName("account_name")
    val accountName: String?,
    @SerialName("bank_code")
    val bankCode: String?,
    @SerialName("account_number")
    val accountNumber: String?
)
