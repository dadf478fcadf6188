/*
 * Describes the JSON request body for adding a bank account, with the holder name, account number,
 * bank id, branch, phone number and one-time code under snake_case keys.
 */
package id.alderia.gits.bankaccount.addbank.data.model.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only branch has a default, an empty string, so callers may leave it out; every other field must
 * be given.
 */
@Serializable
data class CreateBankParamV2(
    @SerialName("account_name")
    val accountName: String,
    @SerialName("account_number")
    val accountNumber: String,
    @SerialName("bank_id")
    val bankId: String,
    @SerialName("branch")
    val branch: String = "",
    @SerialName("phone_number")
    val phone: String,
    @SerialName("otp")
    val otp: String
)
