/*
 * Request body for creating a bank account, serialized with snake_case keys, where callers may
 * leave out branch and type and get the declared defaults.
 */
package id.alderia.gits.bankaccount.addbank.data.model.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateBankParam(
    @SerialName("account_name")
    val accountName: String,
    @SerialName("account_number")
    val accountNumber: String,
    @SerialName("bank_id")
    val bankId: String,
    @SerialName("branch")
    val branch: String = "",
    @SerialName("type")
    val type: String = "",
)
