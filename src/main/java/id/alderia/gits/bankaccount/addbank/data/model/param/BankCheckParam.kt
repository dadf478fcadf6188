/*
 * Request body for checking a bank account, serialized with snake_case keys, where accountAs is
 * "user" unless the caller sets it.
 */
package id.alderia.gits.bankaccount.addbank.data.model.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankCheckParam(
    @SerialName("account_number")
    val accountNumber: String,
    @SerialName("bank_id")
    val bankId: String,
    @SerialName("account_as")
    val accountAs: String = "user",
)
