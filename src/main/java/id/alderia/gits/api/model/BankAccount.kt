/*
 * Carries a bank name and account number, decoded from snake_case JSON keys; either may be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankAccount(
    @SerialName("bank_name")     val bankName: String?,
    @SerialName("account_number") val accountNumber: String?
)
